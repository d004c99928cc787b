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

    class Sides<T> {
        var home: T? = null
        var away: T? = null
    }

    /** 场均数据：全部 / 主场 / 客场 */
    class TeamStat {
        var avgShotsGoal: String? = null
        var avgHomeShotsGoal: String? = null
        var avgAwayShotsGoal: String? = null
        var avgWinGoals: String? = null
        var avgHomeWinGoals: String? = null
        var avgAwayWinGoals: String? = null
        var avgSaveGoal: String? = null
        var avgHomeSaveGoal: String? = null
        var avgAwaySaveGoal: String? = null
        var avgLoseGoals: String? = null
        var avgHomeLoseGoals: String? = null
        var avgAwayLoseGoals: String? = null
        var avgBallpossession: String? = null
        var avgHomeBallpossession: String? = null
        var avgAwayBallpossession: String? = null
    }

    /** 首发与各位置（前锋 f、中场 m、后卫 d、门将 g）的身价、身高、年龄 */
    class PlayerStat {
        var firstPrice: String? = null
        var firstHeigt: String? = null
        var firstAge: String? = null
        var avgHeight: Positions? = null
        var avgAge: Positions? = null
        var price: Positions? = null
    }

    class Positions {
        var f: String? = null
        var m: String? = null
        var d: String? = null
        var g: String? = null
    }
}
