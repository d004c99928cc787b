/*
 * Wraps SportsApi score calls for live scores, followed-match ids, and following or unfollowing
 * matches, each run through BaseRepository's executeHttp so callers get an ApiResponse. Method
 * names differ from the endpoints they call: WDL maps to getJcLiveInfo, TOTO to getZcLiveInfo, Bd
 * to getDcScoreList, and getFollowList to getJcFollowList.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import app.network.SportsApi
import app.manager.UserManager
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ScoreEntity
import com.zendevo.architecture.entity.ScoreMatchEntity

class ScoreRepository : BaseRepository() {

    /**
     * The service is taken from ApiRegistry once, on first use, and kept for this instance.
     */
    private val serviceLazy = lazy {
        ApiRegistry.asService
    }

    val service: SportsApi by serviceLazy

    suspend fun getScoreWDLList(lotCode: String?, bizDate: String?): ApiResponse<ScoreEntity> =
        executeHttp { service.getJcLiveInfo(lotCode, bizDate) }

    suspend fun getScoreTOTOList(lotCode: String?, bizDate: String?): ApiResponse<ScoreEntity> =
        executeHttp { service.getZcLiveInfo(lotCode, bizDate) }

    /**
     * Unlike the other live-score lists, this one also passes the caller's userId through to the
     * service.
     */
    suspend fun getScoreBdList(
        lotCode: String?,
        bizDate: String?,
        userId: String?
    ): ApiResponse<ScoreEntity> =
        executeHttp { service.getDcScoreList(lotCode, bizDate, userId) }

    suspend fun getScoreFollowIds(lotCode: String?): ApiResponse<List<String>> =
        executeHttp { service.getFollowIds(lotCode) }

    /**
     * The push token id (from genTokenId) is read from UserManager on each call, so a followed
     * match's live score is pushed to this device.
     */
    suspend fun getScoreFollowMatch(lotCode: String?, bizDate: String?): ApiResponse<Any> =
        executeHttp { service.followMatch(lotCode, bizDate, UserManager.tokenId) }

    /**
     * Sends the same UserManager.tokenId as followMatch, read at the time of the call, so this
     * device's follow can be matched and removed.
     */
    suspend fun getScoreUnFollowMatch(lotCode: String?, bizDate: String?): ApiResponse<Any> =
        executeHttp { service.unFollowMatch(lotCode, bizDate, UserManager.tokenId) }

    suspend fun getFollowList(
        lotCode: String?,
        bizDate: String?
    ): ApiResponse<List<ScoreMatchEntity>> =
        executeHttp { service.getJcFollowList(lotCode, bizDate) }

}
