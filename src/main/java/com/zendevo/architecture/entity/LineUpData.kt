/*
 * Holds code, code_str and url around an Info that ties together goal Score, team statistics and
 * player statistics. Score splits scored and conceded goals into Seasons, each holding a cur and a
 * pre SeasonDigest with totals and half splits for each side. Sides is generic, so one class
 * carries home and away for both TeamStat and PlayerStat.
 */
package com.zendevo.architecture.entity

/**
 * 阵容对比（mc.data.match.getnewlineup）：进失球分布、技术统计与阵容身价
 */
class LineUpData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var score: Score? = null
        var statistic: Sides<TeamStat>? = null
        var player: Sides<PlayerStat>? = null
    }

    class Score {
        var scored: Seasons? = null
        var conceded: Seasons? = null
    }

    /** 本赛季与上赛季 */
    class Seasons {
        var cur: SeasonDigest? = null
        var pre: SeasonDigest? = null
    }

    /** 总数与上下半场 */
    class SeasonDigest {
        var home_sum: String? = null
        var home_part1: String? = null
        var home_part2: String? = null
        var away_sum: String? = null
        var away_part1: String? = null
        var away_part2: String? = null
    }

    /**
     * Either side may stay null, so readers must check home and away separately.
     */
    class Sides<T> {
        var home: T? = null
        var away: T? = null
    }

    /** 场均数据：全部 / 主场 / 客场 */
    class TeamStat {
        /**
         * Every average defaults to empty text rather than null, so it can be shown without a
         * check but needs parsing before arithmetic.
         */
        var avgShotsGoal: String = ""
        var avgHomeShotsGoal: String = ""
        var avgAwayShotsGoal: String = ""
        var avgWinGoals: String = ""
        var avgHomeWinGoals: String = ""
        var avgAwayWinGoals: String = ""
        var avgSaveGoal: String = ""
        var avgHomeSaveGoal: String = ""
        var avgAwaySaveGoal: String = ""
        var avgLoseGoals: String = ""
        var avgHomeLoseGoals: String = ""
        var avgAwayLoseGoals: String = ""
        var avgBallpossession: String = ""
        var avgHomeBallpossession: String = ""
        var avgAwayBallpossession: String = ""
    }

    /** 首发与各位置（前锋 f、中场 m、后卫 d、门将 g）的身价、身高、年龄 */
    class PlayerStat {
        var firstPrice: String = ""
        var firstHeigt: String = ""
        var firstAge: String = ""
        var avgHeight: Positions? = null
        var avgAge: Positions? = null
        var price: Positions? = null
    }

    class Positions {
        var f: String = ""
        var m: String = ""
        var d: String = ""
        var g: String = ""
    }
}
