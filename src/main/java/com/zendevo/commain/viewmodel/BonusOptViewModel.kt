/*
 * Exposes two suspend calls that pass prize lookups and project submissions straight to a lazily
 * built BonusOptRepository and return its ApiResponse unchanged. Neither method validates,
 * converts or reorders its arguments, so the parameter order here has to match the repository
 * signatures exactly. Callers run both methods from a coroutine and handle success or failure
 * themselves.
 */
package com.zendevo.commain.viewmodel

import app.repository.BonusOptRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.PrizeEntity
import com.zendevo.architecture.entity.ProjectEntity
import com.zendevo.architecture.net.BaseViewModel

class BonusOptViewModel : BaseViewModel() {

    /**
     * Built on first use by either method and reused for the life of this view model; Kotlin's
     * lazy synchronizes that first creation by default.
     */
    private val repository: BonusOptRepository by lazy { BonusOptRepository() }

    suspend fun fetchPrize(
        sportId: String?,
        lotteryId: String?,
        chuanType: String?,
        wagerType: String?,
        timestampStr: String?,
        expectStr: String?,
        optExpectStr: String?,
    ): ApiResponse<PrizeEntity> {
        return repository.getPrizeList(
            sportId, lotteryId, chuanType, wagerType, timestampStr, expectStr, optExpectStr
        )
    }

    suspend fun createProject(
        lotteryType: String?,
        lotteryNo: String?,
        passType: String?,
        wagerType: String?,
        multiNum: String?,
        matches: String,
        matchOrderStr: String?,
        absMatchOrder: String?,
        minHit: String?,
        maxHit: String?,
        multiple: String?,
        open: String?,
        share: String?,
        assure: String?,
        manner: String?,
        projectMoney: String?,
        absOrder: String?,
        fromProjectId: String?,
        channelid: String?,
        title: String?,
        desc: String?,
    ): ApiResponse<ProjectEntity> {
        // Only matches is non-null; every other String? value, nulls included, is passed through
        // as given, in the same order as the parameters.
        return repository.saveProject(
            lotteryType,
            lotteryNo,
            passType,
            wagerType,
            multiNum,
            matches,
            matchOrderStr,
            absMatchOrder,
            minHit,
            maxHit,
            multiple,
            open,
            share,
            assure,
            manner,
            projectMoney,
            absOrder,
            fromProjectId,
            channelid,
            title,
            desc
        )
    }


}
