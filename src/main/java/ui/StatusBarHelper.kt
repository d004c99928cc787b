/*
 * Stateless status-bar set-up; each page calls it with its own colour and layout choice.
 */
package ui

import android.app.Activity
import android.view.View

object StatusBarHelper {

    /**
     * Paints the status bar with color. translucent lays the page out beneath the bar, for pages
     * whose own header or picture reaches the top of the screen.
     */
    fun setStatusBarColor(activity: Activity, translucent: Boolean, color: Int) {
        val window = activity.window
        window.statusBarColor = color
        if (translucent) {
            // When translucent is true, this assignment replaces all earlier system UI flags. When
            // it is false, nothing is reset, so earlier flags stay.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        }
    }
}
