/*
 * Sends every failed server answer to one of two outcomes: the login or maintenance page through
 * the router, or a toast. The JSON overload reads the fields and calls the four-argument overload,
 * which passes the maintenance case on to the two-argument one. checkLogin is a separate test for
 * a stored token.
 */
package app.error

import app.manager.UserManager
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import org.json.JSONObject

/**
 * Handles a server answer whose code is not 0, the same way for every screen: code 1 means the
 * login has expired and opens the login page, -999999999 means maintenance and opens the
 * maintenance page with the tips and url, and any other code shows its message as a toast.
 */
object ErrorHandler {

    /**
     * msg is the text shown for an ordinary failure; callers pass code_str or their own text.
     */
    fun handleError(code: Int?, codeStr: String?, url: String?, msg: String?) {
        // A null code matches neither number, so it goes to the toast branch.
        when (code) {
            1 -> ARouter.getInstance().build("/module_login/Login").navigation()
            -999999999 -> handleError(codeStr, url)
            else -> ToastHelper.show(msg)
        }
    }

    /**
     * The maintenance case: codeStr is shown as the tips and url is the page it links to.
     */
    fun handleError(codeStr: String?, url: String?) {
        // A null url is sent as ""; the tips are passed as they are, even when null.
        ARouter.getInstance().build("/module_main/Maintenance")
            .withString("tips", codeStr)
            .withString("url", url ?: "")
            .navigation()
    }

    /**
     * For a raw answer: code, code_str and url are read from the JSON, and code_str is the message.
     */
    fun handleError(json: JSONObject) {
        // A missing code reads as 0 and missing strings as "", so such an answer ends as a toast
        // of code_str.
        handleError(json.optInt("code"), json.optString("code_str"), json.optString("url"), json.optString("code_str"))
    }

    /**
     * True when a login token is stored. It only checks; a caller that needs the login page opens
     * it itself.
     */
    fun checkLogin(): Boolean = !UserManager.token.isNullOrEmpty()
}
