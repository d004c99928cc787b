/*
 * Loads handicap change details for one match and holds a selected list position for the screen.
 * Unlike the other odds loaders, most failure paths here post null to detailLiveData, which lets
 * observers clear or hide stale details. Code 0 posts the data. Code -999999999 goes to
 * ErrorHandler and posts nothing. Any other code, a null body or a transport failure posts null.
 */
package com.zendevo.commain.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.network.ApiRegistry
import app.error.ErrorHandler
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.architecture.net.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class HandicapChangeViewModel : BaseViewModel() {

    companion object {
        private const val TAG = "HandicapChangeViewModel"
    }

    /**
     * Written with setValue, so setPosition must run on the main thread.
     */
    val positionLiveData by lazy { MutableLiveData<Int>() }
    val detailLiveData by lazy { MutableLiveData<HandicapChangeData>() }

    fun setPosition(position: Int) {
        positionLiveData.value = position
    }

    fun loadHandicapChange(
        sportId: String,
        matchId: String,
        pid: String,
        typeId: String,
        boundary: String
    ) {
        ApiRegistry.asService.getStatHandicap(
            sportId,
            matchId,
            pid,
            typeId,
            boundary
        ).enqueue(object : Callback<HandicapChangeData> {
            override fun onFailure(call: Call<HandicapChangeData>, t: Throwable) {
                Log.d(TAG, "onFailure: 获取盘口详情数据失败：${t.message}")
                detailLiveData.postValue(null)
            }

            override fun onResponse(
                call: Call<HandicapChangeData>,
                response: Response<HandicapChangeData>
            ) {
                val data = response.body()
                data?.apply {
                    if (code == 0) {
                        detailLiveData.postValue(data)
                    } else if(code == -999999999) {
                        ErrorHandler.handleError(code_str, url)
                    } else {
                        detailLiveData.postValue(null)
                    }
                } ?: detailLiveData.postValue(null)
            }
        })
    }
}
