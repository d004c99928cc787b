/*
 * Wraps a lazily built repository behind three suspending fetches for a match's live info, event
 * list and statistics, each returning the repository's response as is. It also exposes a read-only
 * state flow, which starts from an empty ApiResponse, and a live data holder for live info.
 * Nothing in this class writes to either one.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.net.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.repository.LiveInfoRepository

class LiveInfoViewModel : BaseViewModel() {
    private val statusFlowState = MutableStateFlow(ApiResponse<LiveInfo>())
    val liveInfoFlow: StateFlow<ApiResponse<LiveInfo>> = statusFlowState.asStateFlow()
    private val api: LiveInfoRepository by lazy { LiveInfoRepository() }
    val liveInfoLiveData: MutableLiveData<LiveInfo> by lazy {
        MutableLiveData<LiveInfo>()
    }

    suspend fun fetchLiveInfo(matchId: Int?, sportId: Int?): ApiResponse<LiveInfo> = api.getLiveInfo(matchId, sportId)

    suspend fun fetchEventLiveInfo(matchId: Int?, sportId: Int?): ApiResponse<ArrayList<LiveInfo.EventLiveInfo>> = api.getLiveEvent(matchId, sportId)

    suspend fun fetchStatisticInfo(matchId: Int?, sportId: Int?): ApiResponse<LiveInfo.StatisticInfoData> = api.getTechstat(matchId, sportId)
}
