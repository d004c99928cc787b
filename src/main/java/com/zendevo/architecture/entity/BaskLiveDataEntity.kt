/*
 * Basketball stats. matchInfo holds each team's name, its scores for periods one to eight, and ft.
 * teamStat holds each side's player rows as BaskTeamStatBodyEntity lists, and every field is
 * nullable.
 */
package com.zendevo.architecture.entity

/**
 * 篮球技术统计：各节比分与两队球员数据
 */
class BaskLiveDataEntity {
    var matchInfo: MatchInfo? = null
    var teamStat: TeamStat? = null

    class MatchInfo {
        var home: Quarters? = null
        var away: Quarters? = null
    }

    /** 球队名与各节得分（五至八为加时） */
    class Quarters {
        var name: String? = null
        var one: String? = null
        var two: String? = null
        var three: String? = null
        var four: String? = null
        var five: String? = null
        var six: String? = null
        var seven: String? = null
        var eight: String? = null
        var ft: String? = null
    }

    class TeamStat {
        var home: List<BaskTeamStatBodyEntity>? = null
        var away: List<BaskTeamStatBodyEntity>? = null
    }
}
