/*
 * Sends the 竞篮 slip page's schedule, banner and bonus requests through Retrofit and posts each
 * answer's raw text to a public LiveData that the page observes. The callbacks set value directly,
 * which works because Retrofit delivers enqueue callbacks on Android's main thread. The schedule
 * request also tells the page when to stop refreshing. The banner is filtered on its JSON code,
 * and empty schedule or bonus bodies are dropped, so observers keep their previous text.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.evsanix.CacheManager
import app.network.ApiRegistry
import com.zendevo.architecture.net.BaseViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The 竞篮 slip page's requests. Every answer is posted as the raw text, because the page reads
 * parts of it (the odds under info.odds) that the entity does not hold.
 */
class BasketViewModel : BaseViewModel() {

    /** The banner answer, posted only with code 0. */
    val adData = MutableLiveData<String>()

    /** True once a schedule request has ended, answered or not, so the pull-to-refresh stops. */
    val refreshFinished = MutableLiveData<Boolean>()

    /** The schedule answer (mc.data.schedule.getsporttery for SportteryBasketMix). */
    val matchData = MutableLiveData<String>()

    /** The bonus table answer (mc.data.schedule.getlotterybonus). */
    val bonusData = MutableLiveData<String>()

    /**
     * The experts' picks ("Users") are asked for only while the page keeps no valid copy of them
     * (CacheManager's flag for 竞篮选号).
     */
    fun requestMatches() {
        // The cache flag is read anew on every call, so it reflects the cache as it stands when
        // the page asks.
        ApiRegistry.asService.getSportteryData("SportteryBasketMix", "", CacheManager.getCacheFlag(CACHE_KEY))
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    // Set before the body is read, so the refresh stops even when the answer turns
                    // out empty.
                    refreshFinished.value = true
                    // string() reads the whole body in one go, and a response body can be consumed
                    // only once.
                    val text = response.body()?.string()
                    if (!text.isNullOrEmpty()) {
                        matchData.value = text
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    refreshFinished.value = true
                }
            })
    }

    fun loadAd() {
        ApiRegistry.mpService.getAdInfo(AD_POSITION).enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val text = response.body()?.string() ?: return
                // Malformed JSON counts as code -1, as does a missing code field, so only a parsed
                // code of 0 posts the banner.
                if (runCatching { JSONObject(text).optInt("code", -1) }.getOrDefault(-1) == 0) {
                    adData.value = text
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    /**
     * Asks for the bonus table of the picks: content is "order:code,code;order:code", passTypes
     * "2_1,3_1", guts the comma-joined orders of the banker matches.
     */
    fun submit(lotteryNo: String, content: String, passTypes: String, multiple: Int, guts: String, minHit: Int, maxHit: Int) {
        // The lottery name and the trailing empty argument are fixed; every other value goes to
        // the server exactly as given.
        ApiRegistry.asService.getLotteryBonus("SportteryBasketMix", lotteryNo, content, passTypes, multiple, guts, minHit, maxHit, "")
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    val text = response.body()?.string()
                    if (!text.isNullOrEmpty()) {
                        bonusData.value = text
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
            })
    }

    companion object {
        /**
         * The key under which requestMatches reads CacheManager's flag.
         */
        const val CACHE_KEY = "竞篮选号"

        /** Not named by any source left; 485 is the free number in the 竞彩 pages' run 484-488. */
        const val AD_POSITION = "485"
    }
}
