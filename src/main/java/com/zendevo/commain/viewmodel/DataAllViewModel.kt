/*
 * Fetches league tab lists for a given type by delegating to a lazily created DataAllRepository
 * and returning its ApiResponse, with its mutable list, unchanged.
 */
package com.zendevo.commain.viewmodel

import app.repository.DataAllRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LeagueTabEntity
import com.zendevo.architecture.net.BaseViewModel

/**获取联赛数据
 */
class DataAllViewModel : BaseViewModel() {

    private val repository: DataAllRepository by lazy { DataAllRepository() }

    suspend fun fetchLeagueTabs(
        type: String?
    ): ApiResponse<MutableList<LeagueTabEntity>> = repository.getLeagueList(
        type
    )
}
