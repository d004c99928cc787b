package com.zendevo.architecture.entity

/**
 * 一个比赛日的比赛
 */
class TeamSchudleInfo {
    var matchDate: String? = null
    var list: List<MatchInfo>? = null
}
