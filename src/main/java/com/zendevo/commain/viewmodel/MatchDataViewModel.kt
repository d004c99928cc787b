/*
 * Exposes suspending match-data fetches for players, transfers, seasons, schedules and teams. Each
 * one forwards its arguments unchanged to a lazily created repository and returns that
 * repository's response. Paged calls default to 30 items per page. A season live data holder is
 * also exposed for screens to share a chosen season, and no method here writes to it.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BaskScheduleEntity
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.architecture.net.BaseViewModel
import app.repository.MatchDataRepository

class MatchDataViewModel : BaseViewModel() {
    private val api: MatchDataRepository by lazy { MatchDataRepository() }
    val seasonLiveData: MutableLiveData<SeasonInfo> by lazy {
        MutableLiveData<SeasonInfo>()
    }

    suspend fun fetchPlayers(
        leagueId: Int?,
        seasonId: Int?,
        type: String?,
        page: Int?,
        limit: Int = 30
    ): ApiResponse<List<PlayerInfo>> {
        return api.getPlayerList(leagueId, seasonId, type, page, limit)
    }

    /**
     * Here teamId sits between type and page, unlike in fetchPlayers, so positional callers must
     * keep that order.
     */
    suspend fun fetchPlayerTransfers(
        leagueId: Int?,
        seasonId: Int?,
        type: String?,
        teamId: Int?,
        page: Int?,
        limit: Int = 30
    ): ApiResponse<List<PlayerTransferInfo>> {
        return api.getTransferPlayers(leagueId, seasonId, type, teamId, page, limit)
    }

    /**
     * The league id is a String here, while the other calls take an Int.
     */
    suspend fun fetchSeasons(leagueId: String?, sportId: Int?): ApiResponse<List<SeasonInfo>> {
        return api.getSeasons(leagueId, sportId)
    }

    /**
     * Returns BaskScheduleEntity from getBaskScheduleList, while fetchScheduleData calls
     * getScheduleList with the same arguments and returns ScheduleData.
     */
    suspend fun fetchSchedule(leagueId: Int?, seasonId: Int?): ApiResponse<BaskScheduleEntity> {
        return api.getBaskScheduleList(leagueId, seasonId)
    }

    suspend fun fetchScheduleData(leagueId: Int?, seasonId: Int?): ApiResponse<ScheduleData> {
        return api.getScheduleList(leagueId, seasonId)
    }

    suspend fun fetchTeams(
        leagueId: Int?,
        seasonId: Int?,
        type: String?,
        page: Int?,
        limit: Int = 30
    ): ApiResponse<List<TeamInfo>> {
        return api.getTeamList(leagueId, seasonId, type, page, limit)
    }

    suspend fun fetchTransfers(leagueId: Int?, seasonId: Int?): ApiResponse<List<TransferInfo>> {
        return api.getTransferList(leagueId, seasonId)
    }
}
