/*
 * Fetches each section of a team's detail screen (header, all data, lineup, schedule and
 * statistics) by the team's numeric id through one repository built on first use. Every method is
 * a single forwarding call that returns the repository's ApiResponse unchanged and keeps no state,
 * so pages can load their sections in any order and reload them as often as needed.
 */
package com.zendevo.commain.viewmodel

import app.repository.TeamDetailsRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamStaticInfo
import com.zendevo.architecture.net.BaseViewModel

class TeamDetailsViewModel : BaseViewModel() {
    private val repository: TeamDetailsRepository by lazy { TeamDetailsRepository() }

    suspend fun loadHeader(teamId: Int): ApiResponse<TeamHeaderInfo> {
        return repository.getHeaderInfo(teamId)
    }

    suspend fun getTeamAllData(teamId: Int): ApiResponse<TeamAllData> {
        return repository.getTeamAll(teamId)
    }

    suspend fun requestTeamLineup(teamId: Int): ApiResponse<TeamLineupData> {
        return repository.getTeamLineup(teamId)
    }

    /**
     * titleId is the season picked in the schedule page; null asks for the current one.
     */
    suspend fun fetchTeamSchedule(teamId: Int, titleId: String?): ApiResponse<TeamScheduleData> {
        // The season id stays a string here and is forwarded as given, null included.
        return repository.getTeamScheduleList(teamId, titleId)
    }

    suspend fun fetchTeamStatic(teamId: Int): ApiResponse<TeamStaticInfo> {
        return repository.getTeamStatic(teamId)
    }
}
