/*
 * Shows toasts through the application context, so callers need no activity.
 */
package app.util

import android.widget.Toast
import com.blankj.utilcode.util.Utils

object ToastHelper {

    /**
     * Shows a short toast; a null or empty message shows nothing.
     */
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(Utils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
