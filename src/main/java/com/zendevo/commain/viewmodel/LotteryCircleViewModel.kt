/*
 * Passes circle list and per-id requests straight through to a lazily built repository and returns
 * each response unchanged. The list calls take a nullable page and default to 20 items. The owner
 * variant adds the owner id between page and limit.
 */
package com.zendevo.commain.viewmodel

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.CircleEntity
import com.zendevo.architecture.net.BaseViewModel
import app.repository.LotteryCircleRepository

class LotteryCircleViewModel : BaseViewModel() {
    private val api: LotteryCircleRepository by lazy { LotteryCircleRepository() }

    suspend fun fetchCircleList(page: Int?, limit: Int = 20): ApiResponse<List<CircleEntity>> = api.getCircleList(page, limit)

    suspend fun fetchCircleDetail(id: String?): ApiResponse<Any> = api.delFeed(id)

    suspend fun fetchCircleListByOwner(page: Int?, owner_id: String?, limit: Int = 20): ApiResponse<List<CircleEntity>> = api.getMyCircleList(page, owner_id, limit)

    suspend fun fetchCircleMembers(id: String?): ApiResponse<Any> = api.delSharing(id)
}
