/*
 * Exposes five player and ranking reads from ApiRegistry.msService as suspend functions. Each one
 * forwards its arguments unchanged to a single service method inside executeHttp and returns that
 * ApiResponse. They share only the lazily created service and need no call order.
 */
package app.repository

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.CountryItem
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.architecture.entity.PlayTransferInfo
import app.network.ApiRegistry
import app.network.BaseRepository

class PlayerRepository : BaseRepository() {

    /**
     * The service is created on first access, then reused for this instance's lifetime.
     */
    private val api by lazy { ApiRegistry.msService }

    suspend fun getPlayerHeader(playerId: Int?): ApiResponse<PlayDetailsInfo> = executeHttp {
        api.getPlayerHeaderInfo(playerId)
    }

    /**
     * This is the only player call here that takes a token, and it passes the token on even when
     * null.
     */
    suspend fun getClubData(playerId: Int?, token: String?): ApiResponse<PlayClubInfo> = executeHttp {
        api.getPlayerClubData(playerId, token)
    }

    suspend fun getTransferData(playerId: Int?): ApiResponse<PlayTransferInfo> = executeHttp {
        api.getPlayerTransferData(playerId)
    }

    suspend fun getCountryData(playerId: Int?): ApiResponse<List<CountryItem>> = executeHttp {
        api.getPlayerCountryData(playerId)
    }

    suspend fun getRankList(leagueId: String?, season: String?): ApiResponse<List<PlayRankInfo>> = executeHttp {
        api.getPlayerRankList(leagueId, season)
    }
}
