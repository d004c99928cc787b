// Stand-in for the dalnerio ad SDK (not served): its drawables (framework icons in the stand-in).
package com.dalnerio.core.res;

public class DrawableRes {
    public static final int secondJumpIcon = android.R.drawable.ic_media_next;
}
