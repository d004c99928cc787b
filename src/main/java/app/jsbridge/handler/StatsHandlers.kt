/*
 * Bridge handlers for statistics calls from the web page. Each one reads the page's data string
 * and never answers through function. Two report events to MobclickAgent. One posts the raw JSON
 * to the user-profile service and discards the reply. One relays the string on the LiveEventBus
 * channel tag_refresh_list to whatever observes it.
 */
package app.jsbridge.handler

import android.content.Context
import app.network.ApiRegistry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.umeng.analytics.MobclickAgent
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/** analysis: {eventId, label}: a statistics event. */
class AnalysisHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // A null context ends the call after the JSON is parsed. Missing keys reach MobclickAgent
        // as empty strings, because optString returns an empty string for an absent key.
        MobclickAgent.onEvent(context ?: return, json.optString("eventId"), json.optString("label"))
    }
}

/** UMAnalyze: {eventId, params: {...}}: a statistics event with its values. */
class UmAnalyzeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        val params = json.optJSONObject("params")
        val map = HashMap<String, Any>()
        // Each params entry is copied with its JSON value as it is. When there is no params
        // object, the event goes out with an empty map.
        params?.keys()?.forEach { map[it] = params.opt(it) }
        MobclickAgent.onEventObject(context ?: return, json.optString("eventId"), map)
    }
}

/** eventCollect: the page's tracking data, sent as it is to the user-profile collection. */
class EventCollectHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // A null data is sent as an empty JSON object, so the request always carries a body.
        ApiRegistry.userProfileService.collectData((data ?: "{}").toRequestBody("application/json".toMediaType()))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // The reply is never read; it is only closed so that its connection is
                    // released.
                    response.body()?.close()
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                }
            })
    }
}

/** refreshTuidan: a slip was published or changed; the slip lists refresh. */
class RefreshTuidanHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // A null data posts an empty string, so observers always receive a non-null value.
        LiveEventBus.get<String>("tag_refresh_list").post(data ?: "")
    }
}
