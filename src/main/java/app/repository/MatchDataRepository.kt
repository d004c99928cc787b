/*
 * Serves match data (basketball and soccer schedules, seasons, players, teams and transfers) by
 * passing each method's arguments to one lazily obtained MsApi service inside the inherited
 * executeHttp, which yields an ApiResponse. Besides that service reference no state is held, so
 * the methods can be called in any order. Only getSeasons picks between endpoints; every other
 * method maps to exactly one service call.
 */
package app.repository

import app.network.ApiRegistry
import app.network.MsApi
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BaskScheduleEntity
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TransferInfo

class MatchDataRepository : BaseRepository() {

    /**
     * Fetched from ApiRegistry once, on first use, and shared by every method below.
     */
    private val matchApi: MsApi by lazy {
        ApiRegistry.msService
    }

    /**
     * Returns a single BaskScheduleEntity rather than a list, unlike most methods here.
     */
    suspend fun getBaskScheduleList(
        seasonId: Int?,
        round: Int?
    ): ApiResponse<BaskScheduleEntity> =
        executeHttp { matchApi.getBasketballSchedule(seasonId, round) }

    /**
     * Filters are nullable and passed through as given, but page is required.
     */
    suspend fun getPlayerList(
        sportId: Int?,
        seasonId: Int?,
        keyword: String?,
        teamId: Int?,
        page: Int,
    ): ApiResponse<List<PlayerInfo>> =
        executeHttp { matchApi.getPlayerList(sportId, seasonId, keyword, teamId, page) }

    suspend fun getScheduleList(
        seasonId: Int?,
        round: Int?
    ): ApiResponse<ScheduleData> =
        executeHttp { matchApi.getSoccerSchedule(seasonId, round) }

    suspend fun getSeasons(
        leagueId: String?,
        sportId: Int?,
    ): ApiResponse<List<SeasonInfo>> {
        // Example: sportId 1 and sportId null both reach getSoccerSeasons with the same leagueId.
        return executeHttp {
            // Only sportId 8 (basketball) uses the basketball seasons endpoint; any other value,
            // null included, falls back to the soccer seasons with the same leagueId.
            when (sportId) {
                8 -> matchApi.getBasketballSeasons(leagueId)
                else -> matchApi.getSoccerSeasons(leagueId)
            }
        }
    }

    /**
     * Always calls the soccer team endpoint, whatever sportId holds; sportId is only forwarded as
     * a parameter.
     */
    suspend fun getTeamList(
        sportId: Int?,
        seasonId: Int?,
        keyword: String?,
        teamId: Int?,
        page: Int,
    ): ApiResponse<List<TeamInfo>> =
        executeHttp { matchApi.getSoccerTeamList(sportId, seasonId, keyword, teamId, page) }

    suspend fun getTransferList(
        sportId: Int?,
        seasonId: Int?,
    ): ApiResponse<List<TransferInfo>> =
        executeHttp { matchApi.getTransferList(sportId, seasonId) }

    suspend fun getTransferPlayers(
        sportId: Int?,
        seasonId: Int?,
        keyword: String?,
        teamId: Int?,
        transferType: Int?,
        page: Int
    ): ApiResponse<List<PlayerTransferInfo>> =
        executeHttp { matchApi.getTransferPlayerList(sportId, seasonId, keyword, teamId, transferType, page) }

}
