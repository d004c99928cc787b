/*
 * Loads one match's header information by forwarding matchId and sportId to a lazily obtained
 * MsApi service inside the inherited executeHttp.
 */
package app.repository

import app.network.ApiRegistry
import app.network.MsApi
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchHeaderInfo

class MatchDetailsRepository : BaseRepository() {

    private val detailsApi: MsApi by lazy {
        ApiRegistry.msService
    }

    /**
     * Both ids are non-null, so callers must supply them.
     */
    suspend fun getHeaderInfo(matchId: Int, sportId: Int): ApiResponse<MatchHeaderInfo> {
        return executeHttp { detailsApi.getMatchHeaderInfo(matchId, sportId) }
    }

}
