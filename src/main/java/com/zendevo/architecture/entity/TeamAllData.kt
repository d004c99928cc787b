package com.zendevo.architecture.entity

/**
 * 球队概况：荣誉、基本资料与简介
 */
class TeamAllData {
    var honour: List<TeamHonour>? = null
    var teamInfo: TeamInfo? = null
    var description: String? = null

    class TeamInfo {
        var createTime: String? = null
        var area: String? = null
        var stadium: String? = null
    }
}
