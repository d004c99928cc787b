/*
 * Reads the current display width from the context's resources; it follows the present
 * orientation.
 */
package com.zendevo.ticai.richeditor;

import android.content.Context;

public class UIUtil {
    /** Screen width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
