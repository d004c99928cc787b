/*
 * Small parsers and navigation shortcuts shared by all the bridge handlers, which take the page's
 * data either as JSON or as plain text.
 */
package app.jsbridge.handler

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.facade.Postcard
import org.json.JSONObject

/** The page's data as a JSON object; data that is not one gives an empty object. */
internal fun json(data: String?): JSONObject = try {
    JSONObject(data ?: "")
} catch (e: Exception) {
    JSONObject()
}

/** One value of the page's data: the key of a JSON object, or the data itself when it is plain text. */
internal fun value(data: String?, key: String): String {
    val text = data?.trim() ?: return ""
    // E.g. "abc" gives "abc" for any key, {"url":"x"} gives "x" for url, and malformed JSON gives
    // "".
    return if (text.startsWith("{")) json(text).optString(key) else text
}

internal fun route(path: String): Postcard = ARouter.getInstance().build(path)

/** An H5 page with the login cookie. */
internal fun h5(context: Context?, url: String, showTitle: Boolean, title: String? = null) {
    // Always asks the H5 page to inject the login cookie; a null title is passed through as is.
    route("/module_base/H5").withString("url", url).withString("title", title)
        .withBoolean("isShowTitle", showTitle).withInt("isInjectCookie", 1).navigation(context)
}
