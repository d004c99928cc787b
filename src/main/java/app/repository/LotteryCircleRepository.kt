/*
 * Deletes and lists circle feeds and sharings through mpService, with each call wrapped in the
 * inherited executeHttp.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class LotteryCircleRepository : BaseRepository() {

    private val feedService by lazy { ApiRegistry.asService }
    /**
     * Created on first access.
     */
    private val circleService by lazy { ApiRegistry.mpService }

    suspend fun delFeed(params:String?) = executeHttp{ circleService.deleteFeed(params) }
    suspend fun getCircleList(offset: Int?, feedType: Int?) = executeHttp{circleService.getCircleList(offset,feedType)}
    /**
     * Uses the getNativeMemberList endpoint rather than getCircleList, and adds a params argument.
     */
    suspend fun getMyCircleList(offset:Int?,params:String?,feedType: Int?) = executeHttp{circleService.getNativeMemberList(offset,params,feedType)}
    suspend fun delSharing(params:String?) = executeHttp{circleService.deleteSharing(params)}
}
