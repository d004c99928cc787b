/*
 * Holds the LiveData streams an odds screen observes and fills them from Retrofit calls started by
 * the load methods. Each load method enqueues its request and returns at once. A response with
 * code 0 is posted to its LiveData, any other code goes to ErrorHandler, and a transport failure
 * is only logged. The selected group, loading flag and refresh flag are set directly with
 * setValue, so those setters belong on the main thread, while callbacks use postValue, which works
 * from any thread.
 */
package com.zendevo.commain.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.CacheStore
import app.util.JsonUtils
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.architecture.entity.OddsData
import com.zendevo.architecture.net.BaseViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class EuropeIndexViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "EuropeIndexViewModel"
    }

    //赔率数据
    val oddsLiveData by lazy { MutableLiveData<OddsData>() }

    /**
     * Filled only by loadOdds, from the block field of a successful odds response.
     */
    val blockLiveData by lazy { MutableLiveData<String>() }

    val booksLiveData by lazy { MutableLiveData<BooksData>() }

    /**
     * Neither refreshLiveData nor loadingLiveData is changed by any load method here; they change
     * only through setRefresh and setLoading.
     */
    val refreshLiveData by lazy { MutableLiveData<Boolean>() }
    val loadingLiveData by lazy { MutableLiveData<Boolean>() }
    val handicapLiveData by lazy { MutableLiveData<HandicapData>() }

    //记录当前选择的分组
    val selectedGroupLiveData by lazy { MutableLiveData<BooksData.Book>() }
    val halfFullLiveData by lazy { MutableLiveData<HalfFullData>() }
    val scoreLiveData by lazy { MutableLiveData<String>() }

    /**
     * Keeps the choice in memory for observers and also writes it as JSON to CacheStore under a
     * fixed key, overwriting any earlier value.
     */
    fun saveSelectedGroup(group: BooksData.Book) {
        selectedGroupLiveData.value = group
        CacheStore.store.encode("tag_europe_selected_group", JsonUtils.toJson(group))
    }

    fun setLoading(value: Boolean) {
        loadingLiveData.value = value
    }

    fun setRefresh(value: Boolean) {
        refreshLiveData.value = value
    }

    fun loadHalfFull(sportId: String, matchId: String, typeId: String) {
        ApiRegistry.asService.getHalfFullOdds(
            sportId,
            matchId,
            typeId
        ).enqueue(object : Callback<HalfFullData> {
            // A failure posts nothing, so observers keep the last half/full data and get no signal
            // that the call failed.
            override fun onFailure(call: Call<HalfFullData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取半全场数据失败：${t.message}")
            }

            override fun onResponse(call: Call<HalfFullData>, response: Response<HalfFullData>) {
                val data = response.body()
                // body() is null for a non-2xx HTTP response, and that case is dropped silently.
                data?.apply {
                    if (code == 0) {
                        halfFullLiveData.postValue(data)
                    } else {
                        // Nothing is posted on a business error; code_str is passed both as the
                        // message and as the last argument.
                        ErrorHandler.handleError(code, code_str, url, code_str)
                    }
                }
            }
        })
    }

    fun loadHandicap(sportId: String, matchId: String, handicap: String, makerType: String) {
        ApiRegistry.asService.getHandicap(
            sportId,
            matchId,
            handicap,
            makerType
        ).enqueue(object : Callback<HandicapData> {
            override fun onFailure(call: Call<HandicapData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取让球数据失败：${t.message}")
            }

            override fun onResponse(call: Call<HandicapData>, response: Response<HandicapData>) {
                val data = response.body()
                data?.apply {
                    if (code == 0) {
                        handicapLiveData.postValue(data)
                    } else {
                        ErrorHandler.handleError(code, code_str, url, code_str)
                    }
                }
            }
        })
    }

    fun loadOdds(sportId: String, matchId: String, typeId: String, makerType: String) {
        ApiRegistry.asService.getOdds(
            sportId,
            matchId,
            typeId,
            makerType
        ).enqueue(object : Callback<OddsData> {
            override fun onFailure(call: Call<OddsData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取赔率数据失败：${t.message}")
            }

            override fun onResponse(call: Call<OddsData>, response: Response<OddsData>) {
                val data = response.body()
                data?.apply {
                    if (code == 0) {
                        // block is posted just before the whole OddsData, so an observer of
                        // blockLiveData may react before the odds arrive.
                        blockLiveData.postValue(block)
                        oddsLiveData.postValue(data)
                    } else {
                        ErrorHandler.handleError(code, code_str, url, code_str)
                    }
                }
            }
        })
    }

    fun loadScore(sportId: String, matchId: String, typeId: String) {
        // The body is requested raw, so it gets no code check and no error routing here.
        ApiRegistry.asService.getCsOddsRaw(
            sportId,
            matchId,
            typeId
        ).enqueue(object : Callback<ResponseBody> {
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取比分数据失败：${t.message}")
            }

            override fun onResponse(
                call: Call<ResponseBody>,
                response: Response<ResponseBody>
            ) {
                val data = response.body()
                data?.apply {
                    // bytes() reads the whole body into memory and closes it; the text is posted
                    // undecoded, and parsing is left to the observer.
                    scoreLiveData.postValue(String(bytes(), Charsets.UTF_8))
                }
            }
        })
    }


}
