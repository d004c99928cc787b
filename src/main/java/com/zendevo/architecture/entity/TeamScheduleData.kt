package com.zendevo.architecture.entity

/**
 * 球队赛程：按日期分组，seasons 供切换赛季
 */
class TeamScheduleData {
    var schedule: List<TeamSchudleInfo>? = null
    var seasons: List<TeamSeason>? = null
    var currentDate: String? = null
}
