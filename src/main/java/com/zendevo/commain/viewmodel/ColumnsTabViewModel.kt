/*
 * Three suspend calls pass column and tab-channel requests to a lazily built ColumnsTabRepository.
 * Each result goes through Kotlin's !! operator, so a null from the repository reaches the
 * coroutine caller as a NullPointerException instead of a null ApiResponse.
 */
package com.zendevo.commain.viewmodel

import app.repository.ColumnsTabRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ColumEntity
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.net.BaseViewModel

class ColumnsTabViewModel : BaseViewModel() {

    private val repository: ColumnsTabRepository by lazy { ColumnsTabRepository() }

    suspend fun fetchColumnsByLeague(
        leagueIds: String?,
        type: String?,
        access_token: String?
    ): ApiResponse<List<Any>> {
        return repository.editcolumns(leagueIds, type, access_token)!!
    }

    suspend fun fetchTabChannels(type: String): ApiResponse<List<TabChannel>> {
        return repository.getCloumns(type)!!
    }

    suspend fun fetchColumn(type: String, access_token: String?): ApiResponse<ColumEntity> {
        return repository.getEditcolumns(type, access_token)!!
    }


}
