package com.zendevo.architecture.entity

/**
 * 球队阵容：按位置分组
 */
class TeamLineupData {
    var teamType: String? = null
    var list: List<Group>? = null

    class Group {
        var title: String? = null
        var list: List<TeamChildLineup>? = null
    }
}
