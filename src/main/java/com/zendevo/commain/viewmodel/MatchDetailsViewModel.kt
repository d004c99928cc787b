/*
 * Holds state shared by a football match's detail pages and forwards the header request to a
 * lazily created MatchDetailsRepository. The LiveData fields are public and mutable, and the
 * setters assign value, so they must run on the main thread. showMoreCompanyStat always sets true,
 * and each call still reaches current observers even when the value is unchanged.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import app.repository.MatchDetailsRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.architecture.net.BaseViewModel

/**
 * 足球比赛详情：头部信息与各页共享的状态（当前页、凯利页是否可见、初始/最新指数）
 */
class MatchDetailsViewModel : BaseViewModel() {
    private val repository by lazy { MatchDetailsRepository() }

    /** The page of the details pager now shown; pages load their content the first time it is theirs. */
    val selectedPosition by lazy { MutableLiveData<Int>() }

    /** Whether no Kelly table is on screen; the header's start/latest switch shows only while one is. */
    val kellyHiddenLiveData by lazy { MutableLiveData<Boolean>() }

    /** true: the Kelly tables show the latest odds, false: the starting odds. */
    val latestOddsLiveData by lazy { MutableLiveData<Boolean>() }

    /** A request from the European index page to see more of the company statistics. */
    val companyStatMoreLiveData by lazy { MutableLiveData<Boolean>() }

    /**
     * The result goes back to the calling coroutine and is not stored in any LiveData here.
     */
    suspend fun loadHeader(matchId: Int, sportId: Int): ApiResponse<MatchHeaderInfo> {
        return repository.getHeaderInfo(matchId, sportId)
    }

    fun setKellyHidden(hidden: Boolean) {
        kellyHiddenLiveData.value = hidden
    }

    fun setShowLatest(latest: Boolean) {
        latestOddsLiveData.value = latest
    }

    fun showMoreCompanyStat() {
        companyStatMoreLiveData.value = true
    }
}
