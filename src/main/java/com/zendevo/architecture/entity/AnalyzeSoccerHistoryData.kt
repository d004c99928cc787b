/*
 * Holds the row types of the history and recent-form lists, while the outer class carries only the
 * status fields. TeamInfo is one past match, with per-side Mark values for bold and color, and
 * FutureInfo is one upcoming fixture.
 */
package com.zendevo.architecture.entity

/**
 * 足球分析：历史交锋 / 近期战绩与未来赛程
 */
class AnalyzeSoccerHistoryData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null

    class TeamInfo {
        var matchid: String = ""
        var lname: String = ""
        var date: String = ""
        var home: String = ""
        var hRank: String = ""
        var away: String = ""
        var aRank: String = ""
        var homegoal: String = ""
        var awaygoal: String = ""
        var handicap: String = ""
        var panlu: String = ""
        /**
         * Defaults to -1 when the response omits it.
         */
        var overgoal: Int = -1
        var daxiaoqiu: String = ""
        /** 0 常规，1 加粗 */
        var bold: Mark? = null
        var color: Mark? = null
    }

    class Mark {
        var home: Int = -1
        var away: Int = -1
    }

    class FutureInfo {
        var leagueName: String = ""
        var date: String = ""
        var homeName: String = ""
        var awayName: String = ""
        var gapDay: String = ""
    }
}
