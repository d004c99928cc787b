/*
 * Holds schedule groups. Each group is a day with its week label, count and match list, plus a
 * local expand flag that starts false.
 */
package com.zendevo.architecture.entity

/**
 * 推荐赛程（mc.data.schedule.RecommendScheduleList）：按日期分组
 */
class RecommendSchedule {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<ItemInfo> = ArrayList()

    class ItemInfo {
        var week: String? = null
        var date: String? = null
        // Comes from the payload and is not tied to the size of list here.
        var count: Int = 0
        var list: List<Match> = ArrayList()
        /** 是否展开 */
        var isExpand: Boolean = false
    }

    class Match {
        var matchId: String? = null
        var leagueId: String? = null
        var leagueName: String? = null
        /** 联赛底色，#RRGGBB */
        var color: String? = null
        var startTime: String? = null
        var homeName: String? = null
        var awayName: String? = null
        /**
         * Nullable, and the three odds texts inside it are nullable too.
         */
        var odds: Odds? = null
    }

    class Odds {
        var home: String? = null
        var draw: String? = null
        var away: String? = null
    }
}
