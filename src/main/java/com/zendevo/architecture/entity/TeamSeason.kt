package com.zendevo.architecture.entity

/**
 * 球队的一个年度，list 为该年的联赛赛季
 */
class TeamSeason {
    var year: String? = null
    var list: List<ClubSeasonItem>? = null
}
