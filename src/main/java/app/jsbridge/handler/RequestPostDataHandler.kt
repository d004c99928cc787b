package app.jsbridge.handler

import android.content.Context
import app.manager.UserManager
import app.media.SelectedMediaStore
import app.util.SessionHolder
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import com.zendevo.ticai.Constants
import com.zendevo.ticai.WebViewActivity
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.io.IOException

/**
 * requestPostData: {request, upload_pic_params}: posts the page's fields to its request url (with the
 * user's device id and token only when it is one of the app's own), with the pictures picked by
 * chooseMultiPicNew ("upload_img": their paths; other paths are left out) as upload_img[i], and
 * answers the server's reply.
 */
class RequestPostDataHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        val params = json.optJSONObject("upload_pic_params") ?: json(json.optString("upload_pic_params"))
        val url = json.optString("request").toHttpUrl().newBuilder()
            .addQueryParameter("app_id", Constants.Ticai.WPAPP_ID)
            .addQueryParameter("VersionNum", SessionHolder.getVersionNum())
        // the user's device id and token go only to the app's own hosts, not to any url a page names
        if (WebViewActivity.isOwnPage(json.optString("request"))) {
            url.addQueryParameter("device_id", SessionHolder.getDeviceId())
                .addQueryParameter("access_token", UserManager.token ?: "")
        }
        val body = MultipartBody.Builder().setType(MultipartBody.FORM)
        body.addFormDataPart("device_name", android.os.Build.MODEL)
        params.keys().forEach { key ->
            val images = params.optJSONArray(key)
            if (key == "upload_img" && images != null) {
                for (i in 0 until images.length()) {
                    // only the pictures picked with chooseMultiPicNew go up, never another file the page names
                    if (SelectedMediaStore.getSelectedList().none { it.compressPath == images.optString(i) }) continue
                    val file = File(images.optString(i))
                    body.addFormDataPart("upload_img[$i]", file.name, file.asRequestBody("image/jpeg".toMediaType()))
                }
            } else {
                body.addFormDataPart(key, params.optString(key))
            }
        }
        CLIENT.newCall(Request.Builder().url(url.build()).post(body.build()).build()).enqueue(object : okhttp3.Callback {
            override fun onResponse(call: okhttp3.Call, response: okhttp3.Response) {
                function?.onCallBack(response.use { it.body?.string() })
            }

            override fun onFailure(call: okhttp3.Call, e: IOException) {
                function?.onCallBack("{\"code\":1,\"code_str\":\"服务器异常，请重试！\"}")
            }
        })
    }

    companion object {
        private val CLIENT = OkHttpClient()
    }
}
