/*
 * Fetches exchange info for a match through a lazily created IndexRepository and returns the
 * ApiResponse to the caller.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.IndexRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.architecture.net.BaseViewModel

class IndexViewModel : BaseViewModel() {

    private val repository by lazy { IndexRepository() }

    /**
     * Nothing in this class writes this value; it stays empty until code outside sets it.
     */
    val availableLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * A null matchId is forwarded unchanged.
     */
    suspend fun loadExchangeInfo(matchId: Int?): ApiResponse<ExchangeInfo> {
        return repository.getExchange(matchId)
    }

}
