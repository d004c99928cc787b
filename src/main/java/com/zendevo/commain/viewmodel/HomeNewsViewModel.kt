/*
 * Gives the news screen suspend calls for paging through news and for posting a like action. Each
 * one delegates to a lazily created HomeNewsRepository and returns its ApiResponse as is.
 */
package com.zendevo.commain.viewmodel

import app.repository.HomeNewsRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.HomeNewsEntity
import com.zendevo.architecture.net.BaseViewModel

class HomeNewsViewModel : BaseViewModel() {

    private val repository: HomeNewsRepository by lazy { HomeNewsRepository() }

    suspend fun postNewsAction(type: String?, id: String?): ApiResponse<String> {
        return repository.getLikeStatus(type, id)
    }

    /**
     * limit defaults to 10; a null page or is_follow is passed to the repository unchanged.
     */
    suspend fun loadNewsList(
        page: Int?,
        is_follow: Int?,
        limit: Int = 10
    ): ApiResponse<List<HomeNewsEntity>> {
        return repository.getNewsList(page, is_follow, limit)
    }
}
