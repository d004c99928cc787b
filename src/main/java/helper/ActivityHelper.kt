/*
 * Holds no state; each page calls onInit itself, and both bar settings stay on the window until
 * something else changes them.
 */
package helper

import android.app.Activity
import com.blankj.utilcode.util.BarUtils

/**
 * Screen set-up shared by pages whose header runs under the status bar.
 */
object ActivityHelper {
    /** Transparent status bar with dark icons over the page's own header. */
    fun onInit(activity: Activity) {
        BarUtils.transparentStatusBar(activity)
        BarUtils.setStatusBarLightMode(activity, true)
    }
}
