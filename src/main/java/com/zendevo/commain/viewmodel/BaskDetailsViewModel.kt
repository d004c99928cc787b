/*
 * Forwards a basketball match's header, text commentary and statistics requests to a lazily
 * created BaskDetailsRepository and returns each ApiResponse unchanged to the caller's coroutine.
 * The only state held is the live page's current sub-tab. Its getter exposes the mutable LiveData,
 * so any holder can both set it and observe it.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.BaskDetailsRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BaskLiveDataEntity
import com.zendevo.architecture.entity.BaskLiveTextEntity
import com.zendevo.architecture.entity.BasketBallHeaderEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * 篮球比赛详情：头部信息、文字直播、技术统计，以及直播页里当前的子页
 */
class BaskDetailsViewModel : BaseViewModel() {
    private val repository by lazy { BaskDetailsRepository() }

    /** The sub-page of the live page now shown (0 play-by-play, 1 statistics). */
    private val childTabLiveData by lazy { MutableLiveData<Int>() }

    fun childTabPosition() = childTabLiveData

    suspend fun loadHeader(matchId: String?): ApiResponse<BasketBallHeaderEntity> {
        return repository.getBaskHeader(matchId)
    }

    suspend fun fetchBaskLiveText(matchId: String?): ApiResponse<MutableList<BaskLiveTextEntity>> {
        return repository.getBaskLiveText(matchId)
    }

    suspend fun requestBaskLiveData(matchId: String?): ApiResponse<BaskLiveDataEntity> {
        return repository.getBaskLiveData(matchId)
    }
}
