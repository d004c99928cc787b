/*
 * Reads the system brightness setting and sets one activity window's brightness on the same 0-255
 * scale.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.provider.Settings;
import android.view.WindowManager;

/**
 * Screen brightness: the system's setting, and the brightness of one activity's window.
 */
public class SystemBrightManager {

    /** The system brightness, 0-255. */
    public static int getBrightness(Activity activity) {
        // Falls back to 255 when the setting is absent or is not an integer.
        return Settings.System.getInt(activity.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, 255);
    }

    /** Sets the window's brightness, 0-255. */
    public static void setBrightness(Activity activity, int brightness) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        // Float division maps the 0-255 scale to 0-1, so 128 becomes about 0.502; a negative input
        // stays negative, which the platform takes as no override.
        lp.screenBrightness = brightness / 255.0f;
        activity.getWindow().setAttributes(lp);
    }
}
