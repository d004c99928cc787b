/*
 * Fetches lottery-note goods lists and a like status by forwarding each method's arguments
 * unchanged to one of two network services, wrapping every call in the inherited executeHttp.
 */
package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.MsApi
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LotteryNoteEntity

class LotteryNoteRepository : BaseRepository() {

    /**
     * Looked up in ApiRegistry only on first access, then reused for later calls.
     */
    private val goodsApi: MsApi by lazy {
        ApiRegistry.msService
    }

    private val noteApi: ApiService by lazy {
        ApiRegistry.mpService
    }

    suspend fun getGoodsNoteList(
        type: Int?,
        key: String?,
        gameCode: Int?,
        uid: String?
    ): ApiResponse<List<LotteryNoteEntity>> =
        executeHttp { goodsApi.getGoodNoteList(type, key, gameCode, uid) }

    /**
     * Uses the second service, noteApi, not goodsApi; both nullable ids pass through as given.
     */
    suspend fun getLikeStatus(
        openId: String?,
        matchKey: String?
    ): ApiResponse<String> =
        executeHttp { noteApi.like(openId, matchKey) }
}
