/*
 * Bridge handlers that open, close and decorate pages and show dialogs for the web view. Calls
 * that change the current page cast the context to BridgePage or Activity and do nothing when it
 * is neither. Handlers answer the page through the CallBackFunction either right away or from a
 * dialog button; dismissing a dialog any other way sends nothing.
 */
package app.jsbridge.handler

import android.app.Activity
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import app.jsbridge.BridgePage
import app.util.ToastHelper
import com.google.gson.Gson
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import app.dialog.DeleteDialog

/** openWebview: {url, title}: an H5 page with its title bar. */
class OpenWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // The url comes through value, so plain-text data works too; the title bar shows unless
        // isShowTitle is false, and an empty title goes as null.
        h5(context, value(data, "url"), json.optBoolean("isShowTitle", true), json.optString("title").ifEmpty { null })
    }
}

/** notitleWebview: {url}: an H5 page without the native title bar. */
class NotitleWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        h5(context, value(data, "url"), false)
    }
}

/** defWebview: {url}: the system browser. */
class DefWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        try {
            context?.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(value(data, "url"))))
        } catch (e: ActivityNotFoundException) {
            // no installed app opens this link
        }
    }
}

/** payWebview: {url}: the payment page, whose links go to the wallet apps. */
class PayWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_base/H5Payment").withString("url", value(data, "url"))
            .withBoolean("isShowTitle", true).navigation(context)
    }
}

/** closeWebview: closes the page. */
class CloseWebviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? Activity)?.finish()
    }
}

/** goBack: back one page in the web view, or out of the page. */
class GoBackHandler : BridgeHandler() {
    /**
     * goBack() returns Unit, so ?: falls to finish() only when the context is not a BridgePage.
     */
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? BridgePage)?.goBack() ?: (context as? Activity)?.finish()
    }
}

/** goHome: back to the app's main screen. */
class GoHomeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // CLEAR_TOP with SINGLE_TOP pops the activities above an existing main screen and reuses
        // it instead of stacking a new one.
        route("/module_main/NewMain").withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
            .navigation(context)
    }
}

/** changWebviewTitle: {title}. */
class ChangWebviewTitleHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? BridgePage)?.setPageTitle(value(data, "title"))
    }
}

/** hideNativeTitle: the page draws its own title. */
class HideNativeTitleHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? BridgePage)?.hideNativeTitle()
    }
}

/** EnableRefreshHandler: {enable}: turns the page's pull to reload on or off. */
class EnableRefreshHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        (context as? BridgePage)?.enableRefresh(value(data, "enable").let { it == "true" || it == "1" })
    }
}

/** toast: {msg}. */
class ToastHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        ToastHelper.show(value(data, "msg"))
    }
}

/** showPopUpBox: {title, content, confirm, cancel}: a question; answers "1" for confirm, "0" for cancel. */
class ShowPopUpBoxHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // A null context returns before any dialog, so the page gets no answer; an empty title
        // gives a dialog without one.
        val builder = AlertDialog.Builder(context ?: return)
            .setTitle(json.optString("title").ifEmpty { null })
            .setMessage(json.optString("content"))
            .setPositiveButton(json.optString("confirm").ifEmpty { "确定" }) { _, _ -> function?.onCallBack("1") }
        // The cancel button exists only when a label is given; without it the page can only hear
        // "1".
        if (json.optString("cancel").isNotEmpty()) {
            builder.setNegativeButton(json.optString("cancel")) { _, _ -> function?.onCallBack("0") }
        }
        builder.show()
    }
}

/** deletePop: {title}: asks before deleting; answers "1" when the user deletes. */
class DeletePopHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val dialog = DeleteDialog.create(context ?: return)
        // An empty title falls back to a fixed label; the dialog is dismissed before answering,
        // and closing it otherwise sends nothing.
        dialog.setDeleteAction(value(data, "title").ifEmpty { "删除" }) {
            dialog.dismiss()
            function?.onCallBack("1")
        }.show()
    }
}

/** showImagePreview: {images: [url...], position}: the picture viewer. */
class ShowImagePreviewHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // Without an images array nothing opens; the array goes on as its JSON text.
        val images = json.optJSONArray("images") ?: return
        route("/module_base/Photoview").withString("imgStr", images.toString())
            .withInt("position", json.optInt("position")).navigation(context)
    }
}

/** sessionLocalStorage: keeps a value for the pages of this run: data sets it, empty data reads it. */
class SessionLocalStorageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        if (!data.isNullOrBlank()) {
            // Blank data keeps the old value, so a read is just a call without data; e.g. "a" then
            // "" both answer "a".
            stored = data
        }
        function?.onCallBack(stored)
    }

    companion object {
        /**
         * Held in the companion, so every handler instance and page shares one value until the
         * process ends; it starts as "".
         */
        private var stored = ""
    }
}

/** getAppBaseInfo: the app's version, device, channel and login for the page. */
class GetAppBaseInfoHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val ctx = context ?: return
        // A logged-out user gives an empty token; the map goes to the page as one JSON object.
        val info = mapOf(
            "appVersion" to com.easykit.utils.DeviceInfo.getAppVersion(ctx),
            "deviceId" to app.util.SessionHolder.getDeviceId(),
            "channel" to com.easykit.utils.DeviceInfo.getChannel(ctx),
            "osVersion" to android.os.Build.VERSION.RELEASE,
            "deviceModel" to android.os.Build.MODEL,
            "token" to (app.manager.UserManager.token ?: ""),
        )
        function?.onCallBack(Gson().toJson(info))
    }
}
