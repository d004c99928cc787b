package com.zendevo.architecture.entity

/**
 * 联赛球队榜一行
 */
class TeamInfo {
    var teamId: Int = 0
    var rank: Int = 0
    var teamName: String? = null
    var logo: String? = null
    var matchTotal: Int = 0
    var total: Double? = null
}
