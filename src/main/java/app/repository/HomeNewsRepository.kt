/*
 * Loads paged, category-filtered news and sends like operations through mpService, each wrapped in
 * executeHttp from BaseRepository.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class HomeNewsRepository : BaseRepository() {


    private val homeNewsService by lazy {
        ApiRegistry.mpService
    }

    /**
     * All three arguments are nullable and are passed to the service unchanged.
     */
    suspend fun getNewsList(page: Int?, pageSize: Int?, category: Int?) = executeHttp {
        homeNewsService.getNewsList(page, pageSize, category)
    }

    suspend fun getLikeStatus(newsId: String?, operate: String?) = executeHttp {
        homeNewsService.like(newsId, operate)
    }

}
