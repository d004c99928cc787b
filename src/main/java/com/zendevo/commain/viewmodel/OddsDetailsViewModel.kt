/*
 * Shares the chosen odds company and its odds-change data among the European-index detail pages.
 * The pages read both through read-only LiveData getters. selectCompany sets the provider id on
 * the main thread, and loadOddsChange posts its result from a Retrofit callback, with null meaning
 * there is no usable data.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.error.ErrorHandler
import app.network.ApiRegistry
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.architecture.net.BaseViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 欧指详情：所选公司（provider id）与该公司的赔率变化及同赔统计，由各页共享
 */
class OddsDetailsViewModel : BaseViewModel() {

    private val providerIdLiveData by lazy { MutableLiveData<Int>() }
    private val oddsChangeLiveData by lazy { MutableLiveData<OddsChangeData?>() }

    fun providerIdData(): LiveData<Int> = providerIdLiveData

    fun oddsChangeData(): LiveData<OddsChangeData?> = oddsChangeLiveData

    /** The company list reports the provider id of the company picked. */
    fun selectCompany(providerId: Int) {
        providerIdLiveData.value = providerId
    }

    /**
     * A failed or refused load posts null, so the pages stop their refresh indicators.
     */
    fun loadOddsChange(sportId: String, matchId: String, providerId: String, typeId: String, boundary: String) {
        ApiRegistry.asService.getStatOdds(sportId, matchId, providerId, typeId, boundary)
            .enqueue(object : Callback<OddsChangeData> {
                override fun onFailure(call: Call<OddsChangeData>, t: Throwable) {
                    oddsChangeLiveData.postValue(null)
                }

                override fun onResponse(call: Call<OddsChangeData>, response: Response<OddsChangeData>) {
                    val data = response.body()
                    // A non-zero code is reported to ErrorHandler before the null is posted. A
                    // missing body is posted as null without any report.
                    if (data != null && data.code != 0) {
                        ErrorHandler.handleError(data.code, data.code_str, data.url, data.code_str)
                    }
                    // takeIf keeps the data only for code 0, so a body with code 1, for example,
                    // posts null.
                    oddsChangeLiveData.postValue(data?.takeIf { it.code == 0 })
                }
            })
    }
}
