/*
 * A response for the analysis banner. info.data holds a title and a left and a right Side, each
 * with a name and one Rank. It also holds a Compare of current, previous and earlier Season rows,
 * each with a home and an away Rank.
 */
package com.zendevo.architecture.entity

/**
 * 分析页轮播：强弱对比与赛季排名对比
 */
class AnalyzeBannerData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var data: Data? = null
    }

    class Data {
        var title: String? = null
        var left: Side? = null
        var right: Side? = null
        var compare: Compare? = null
    }

    class Side {
        var name: String = ""
        var list: Rank? = null
    }

    class Compare {
        var title: String? = null
        var cur: Season? = null
        var pre: Season? = null
        var before: Season? = null
    }

    class Season {
        var name: String? = null
        var home: Rank? = null
        var away: Rank? = null
    }

    class Rank {
        var position: String? = null
        var league_name: String? = null
        /**
         * The counts default to 0 when the response omits them.
         */
        var win: Int = 0
        var draw: Int = 0
        var lose: Int = 0
        var win_goals: Int = 0
        var lost_goals: Int = 0
    }
}
