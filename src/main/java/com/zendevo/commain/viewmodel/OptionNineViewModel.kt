/*
 * Loads data for the 任选九 pages through Retrofit callbacks and posts it with postValue into private
 * LiveData. The ad and period LiveData are exposed read-only, while title is handed out mutable so
 * its holders can set it as well as observe it. Failures post nothing, so observers keep what they
 * had.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.network.ApiRegistry
import com.zendevo.architecture.entity.FutureInfo
import com.zendevo.architecture.net.BaseViewModel
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Shared by the 任选九 pages of LotteryWLActivity: the banner ad, the periods on sale and the
 * title of the period shown (which the parent page turns into its 推单 tab).
 */
class OptionNineViewModel : BaseViewModel() {
    private val ad = MutableLiveData<String>()
    private val periods = MutableLiveData<List<FutureInfo>>()
    private val title = MutableLiveData<String>()

    fun adLiveData(): LiveData<String> = ad

    fun periodsLiveData(): LiveData<List<FutureInfo>> = periods

    fun titleLiveData(): MutableLiveData<String> = title

    /** Loads the 足彩 banner; only an answer with code 0 is posted. */
    fun reload() {
        ApiRegistry.mpService.getAdInfo("426").enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                val text = response.body()?.string() ?: return
                // optInt without a default yields 0 when code is absent, so a body lacking code is
                // posted just like one with code 0. Text that fails to parse gives -1 and posts
                // nothing.
                if (runCatching { JSONObject(text).optInt("code") }.getOrDefault(-1) == 0) {
                    ad.postValue(text)
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {}
        })
    }

    fun fetchFutureList() {
        ApiRegistry.asService.getFutureInfo("NineToTo").enqueue(object : Callback<List<FutureInfo>> {
            override fun onResponse(call: Call<List<FutureInfo>>, response: Response<List<FutureInfo>>) {
                // A null body, such as Retrofit gives for a non-2xx status, posts nothing; an
                // empty list is still posted.
                response.body()?.let { periods.postValue(it) }
            }

            override fun onFailure(call: Call<List<FutureInfo>>, t: Throwable) {}
        })
    }
}
