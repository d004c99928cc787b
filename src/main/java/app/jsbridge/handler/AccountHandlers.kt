/*
 * Bridge handlers for the page's login state: they write UserManager and post on LiveEventBus so
 * native screens follow the change. updateToken and signoutApp both post tag_login_success, true
 * only for a non-empty token, and checkToken reads the token back. checkCaptcha and signoutApp
 * call the server asynchronously, and only checkCaptcha answers the page.
 */
package app.jsbridge.handler

import android.content.Context
import app.core.CacheKeys
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.CacheStore
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.CheckTextResult
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** updateToken: {token}: the page logged the user in (or out, with an empty token). */
class UpdateTokenHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val token = value(data, "token")
        // An empty token is stored as null, so checkToken later answers "" for it.
        UserManager.token = token.ifEmpty { null }
        LiveEventBus.get<Boolean>("tag_login_success").post(token.isNotEmpty())
    }
}

/** signoutApp: logs out here and on the server. */
class SignoutAppHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // The logout call is not waited for: local state is cleared at once below, whatever the
        // server answers.
        ApiRegistry.asService.logout().enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // The body is only closed, releasing its connection; its content is not read.
                response.body()?.close()
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
            }
        })
        UserManager.token = null
        UserManager.userInfo = null
        LiveEventBus.get<Boolean>("tag_login_success").post(false)
    }
}

/** checkToken: answers the app's login token, "" when nobody is logged in. */
class CheckTokenHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        function?.onCallBack(UserManager.token ?: "")
    }
}

/** setUserNameSuccess: the page changed the user's name; the native pages read it again. */
class SetUserNameSuccessHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        LiveEventBus.get<Boolean>("tag_user_info_change").post(true)
    }
}

/** setWlanAutoDownloadApp: {enable}: download app updates only over WLAN. */
class SetWlanAutoDownloadAppHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // Only "true" or "1" turn it on; any other or missing value stores false.
        CacheStore.store.encode(CacheKeys.WLANDOWNLOADAPP, value(data, "enable").let { it == "true" || it == "1" })
    }
}

/**
 * checkCaptcha: {captcha, width, height, source, act, session_id}: checks the page's picture
 * captcha answer with the user's session and answers the server's result.
 */
class CheckCaptchaHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // Missing keys are sent as empty strings.
        ApiRegistry.accountService.checkH5TextCaptcha(json.optString("captcha"), json.optString("width"),
            json.optString("height"), json.optString("source"), json.optString("act"), json.optString("session_id"))
            .enqueue(object : Callback<CheckTextResult> {
                override fun onResponse(call: Call<CheckTextResult>, response: Response<CheckTextResult>) {
                    // A null body, as on an HTTP error, becomes the text "null".
                    function?.onCallBack(Gson().toJson(response.body()))
                }

                override fun onFailure(call: Call<CheckTextResult>, t: Throwable) {
                    // Network failures answer a fixed JSON with code -1, so the page gets a reply
                    // either way.
                    function?.onCallBack("{\"code\":-1,\"code_str\":\"网络异常\"}")
                }
            })
    }
}
