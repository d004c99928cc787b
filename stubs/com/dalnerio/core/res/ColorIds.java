// Stand-in for the dalnerio ad SDK (not served): its colours (framework colours in the stand-in).
package com.dalnerio.core.res;

public class ColorIds {
    public static final int tipsText = android.R.color.white;
}
