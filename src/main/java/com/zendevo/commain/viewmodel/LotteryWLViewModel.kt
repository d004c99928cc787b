/*
 * Loads a lottery future list, submits a lottery number and serves an ad, posting each result into
 * its own lazily created live data for the screen to observe. Network calls are enqueued, so
 * results arrive later through postValue. The ad path keeps its JSON and its save time in
 * CacheStore. loadAd reads them and either reuses the JSON or calls fetchAd, which refreshes both
 * keys only on a zero response code.
 */
package com.zendevo.commain.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.entity.FutureInfo
import com.zendevo.architecture.net.BaseViewModel
import app.error.ErrorHandler
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.CacheStore

class LotteryWLViewModel : BaseViewModel() {
    val futureListLiveData: MutableLiveData<List<FutureInfo>> by lazy {
        MutableLiveData<List<FutureInfo>>()
    }
    val submitStatusLiveData: MutableLiveData<Boolean> by lazy {
        MutableLiveData<Boolean>()
    }
    val adLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val submitResultLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    val lotteryResultLiveData: MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }

    fun fetchFutureList() {
        ApiRegistry.asService.getFutureInfo("ToTo").enqueue(object :
            Callback<List<FutureInfo>> {
            override fun onResponse(
                call: Call<List<FutureInfo>>,
                response: Response<List<FutureInfo>>
            ) {
                response.body()?.let {
                    futureListLiveData.postValue(it)
                }
            }
            override fun onFailure(call: Call<List<FutureInfo>>, t: Throwable) {}
        })
    }

    fun submitLottery(lotteryNo: String) {
        ApiRegistry.asService.getSportterySchedule("ToTo", lotteryNo, "Y").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                // Status is posted as true on both response and failure, so it marks that the call
                // finished, not that it succeeded. The body text follows only when a body is
                // present.
                submitStatusLiveData.postValue(true)
                response.body()?.bytes()?.let { submitResultLiveData.postValue(String(it)) }
            }
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                submitStatusLiveData.postValue(true)
            }
        })
    }

    // Uses the cached ad JSON for up to five minutes before fetching it again
    fun loadAd() {
        val sp = CacheStore.store
        val lastSaveTime = sp.decodeLong("lottery_wl_last_save_ad_time", 0)
        // A missing save time reads as 0, so the first call always fetches. For example, saved at
        // T and called at T plus 4 minutes gives 240000, which is under 300000, so the cache is
        // used.
        val isOutOfTime = System.currentTimeMillis() - lastSaveTime > 5 * 60 * 1000
        if (isOutOfTime) fetchAd() else {
            val result = sp.decodeString("lottery_wl_last_save_ad_json", "")
            if (TextUtils.isEmpty(result)) fetchAd() else adLiveData.postValue(result)
        }
    }

    fun fetchAd() {
        ApiRegistry.mpService.getAdInfo("426").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                response.body()?.bytes()?.let {
                    val string = String(it)
                    // A body that does not parse ends the let block, so nothing is cached or
                    // posted.
                    val json = try { JSONObject(string) } catch (e: JSONException) { return@let }
                    val code = json.optInt("code")
                    if (code == 0) {
                        val sp = CacheStore.store
                        // Time and JSON are written together, so a later loadAd sees a fresh time
                        // only alongside the JSON that matches it.
                        sp.encode("lottery_wl_last_save_ad_time", System.currentTimeMillis())
                        sp.encode("lottery_wl_last_save_ad_json", string)
                        adLiveData.postValue(string)
                    } else {
                        // Any non-zero code goes to the shared error handler with the body's code,
                        // code_str and url. Nothing is cached or posted in that case.
                        ErrorHandler.handleError(
                            json.optInt("code"),
                            json.optString("code_str"),
                            json.optString("url"),
                            json.optString("code_str")
                        )
                    }
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }
}
