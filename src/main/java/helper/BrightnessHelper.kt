/*
 * Reads and writes the global brightness through Settings.System, and mirrors each write onto the
 * calling activity's window so the change shows at once.
 */
package helper

import android.app.Activity
import android.content.Context
import android.provider.Settings

/**
 * The screen brightness (0-255) of the system setting, which the home page's brightness panel
 * and BrightnessSettingActivity change; writing it needs the "modify system settings" grant.
 */
object BrightnessHelper {

    /**
     * Falls back to 128, about half brightness, when the setting has no value.
     */
    fun getSystemBrightness(context: Context): Int =
        Settings.System.getInt(context.contentResolver, Settings.System.SCREEN_BRIGHTNESS, 128)

    /** Sets the system brightness and the activity's own window to it at once. */
    fun setSystemBrightness(activity: Activity, brightness: Int) {
        Settings.System.putInt(activity.contentResolver, Settings.System.SCREEN_BRIGHTNESS, brightness)
        // The window takes a value from 0.0 to 1.0, so the 0-255 value is scaled: 128 gives 128 /
        // 255 ≈ 0.50.
        activity.window.attributes = activity.window.attributes.apply { screenBrightness = brightness / 255f }
    }
}
