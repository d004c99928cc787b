// Stand-in for the dalnerio ad SDK (not served): dp to pixels.
package com.dalnerio.biz.utils;

import android.content.res.Resources;

public class DisplayUtils {
    public static int dp(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
