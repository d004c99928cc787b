/*
 * Fetches team detail data by team id. Each suspend method passes a lambda that calls one MsApi
 * endpoint to the inherited executeHttp, and returns the ApiResponse it gives back. The only
 * shared state is the lazily obtained msApi, so the methods can be called in any order.
 */
package app.repository

import app.network.ApiRegistry
import app.network.MsApi
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MatchLeague
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamStaticInfo

class TeamDetailsRepository : BaseRepository() {

    /**
     * Read from ApiRegistry.msService on first use only. The default by-lazy mode is synchronized,
     * so concurrent first calls share one instance.
     */
    private val msApi: MsApi by lazy { ApiRegistry.msService }

    suspend fun getHeaderInfo(teamId: Int): ApiResponse<TeamHeaderInfo> {
        return executeHttp { msApi.getTeamHeaderInfo(teamId) }
    }

    suspend fun getTeamAll(teamId: Int): ApiResponse<TeamAllData> {
        return executeHttp { msApi.getTeamInfo(teamId) }
    }

    /**
     * leagueId and seasonId may be null and are forwarded to the endpoint as given. No defaults
     * are filled in here.
     */
    suspend fun getTeamCupStatic(
        teamId: Int, leagueId: Int?, seasonId: Int?
    ): ApiResponse<MatchLeague> {
        return executeHttp { msApi.getTeamCupStats(teamId, leagueId, seasonId) }
    }

    suspend fun getTeamLeagueStatic(
        teamId: Int, leagueId: Int?, seasonId: Int?
    ): ApiResponse<MatchLeague> {
        return executeHttp { msApi.getTeamLeagueStats(teamId, leagueId, seasonId) }
    }

    suspend fun getTeamLineup(teamId: Int): ApiResponse<TeamLineupData> {
        return executeHttp { msApi.getTeamFormation(teamId) }
    }

    suspend fun getTeamScheduleList(teamId: Int, beginDate: String?): ApiResponse<TeamScheduleData> {
        return executeHttp { msApi.getTeamSchedule(teamId, beginDate) }
    }

    suspend fun getTeamStatic(teamId: Int): ApiResponse<TeamStaticInfo> {
        return executeHttp { msApi.getTeamStatic(teamId) }
    }

    /**
     * Unlike the cup and league variants, leagueId here is a nullable String, and no seasonId is
     * taken.
     */
    suspend fun getTeamTopStatic(
        teamId: Int, leagueId: String?
    ): ApiResponse<MatchLeague> {
        return executeHttp { msApi.getTeamTopStats(teamId, leagueId) }
    }
}
