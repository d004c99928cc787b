/*
 * Every nested type implements Serializable, because Java serialization fails on any reachable
 * object that does not, so any type added here must do the same. FormatBody ties together
 * MatchInfo, starters and missing players as Players, substitutes as Substitution, per-group
 * Static figures and formation Scores, all nullable. Substitution extends Players, which is why
 * Players is open; it adds one evaluation text per side.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 一场比赛的阵容：球队信息与阵型、首发、替补、缺阵、按位置 / 分路的身价统计、各阵型战绩
 */
class FormatBody : Serializable {
    /**
     * Each part starts null and is filled on its own, so readers must check every part separately.
     */
    var matchInfo: MatchInfo? = null
    var first: Players? = null
    var substitution: Substitution? = null
    var missing: Players? = null
    var static: Static? = null
    var match_formation_score: Scores? = null

    class MatchInfo : Serializable {
        /** "N" before kick-off */
        var isStart: String? = null
        var homeName: String? = null
        var awayName: String? = null
        var homeDesc: String? = null
        var awayDesc: String? = null
        /** e.g. "4-3-3", the goalkeeper not counted */
        var homeFormation: String? = null
        var awayFormation: String? = null
        var homeCoach: String? = null
        var awayCoach: String? = null
        var homePrice: String? = null
        var awayPrice: String? = null
        var homeAvgAge: String? = null
        var awayAvgAge: String? = null
        var homeAvgHeight: String? = null
        var awayAvgHeight: String? = null
    }

    /** Starters are listed goalkeeper first, then row by row as the formation counts them. */
    open class Players : Serializable {
        var home: MutableList<FormatPlayer>? = null
        var away: MutableList<FormatPlayer>? = null
    }

    /**
     * Inherits the home and away lists, so code that takes Players also accepts substitutes.
     */
    class Substitution : Players() {
        var homeEvaluate: String? = null
        var awayEvaluate: String? = null
    }

    class Static : Serializable {
        var home: TeamStatic? = null
        var away: TeamStatic? = null
    }

    /** 全队 a，前锋 q，中场 z，后卫 h，门将 m，左 / 中 / 右路 lR / mR / rR，替补 s */
    class TeamStatic : Serializable {
        var a: StaticItem? = null
        var q: StaticItem? = null
        var z: StaticItem? = null
        var h: StaticItem? = null
        var m: StaticItem? = null
        var lR: StaticItem? = null
        var mR: StaticItem? = null
        var rR: StaticItem? = null
        var s: StaticItem? = null
    }

    /**
     * Every figure is kept as text, so averages and prices need parsing before any arithmetic.
     */
    class StaticItem : Serializable {
        var avgHeight: String? = null
        var avgAge: String? = null
        var price: String? = null
        var avgRating: String? = null
    }

    class Scores : Serializable {
        var home: List<FormatScoreBodyEntity>? = null
        var away: List<FormatScoreBodyEntity>? = null
    }
}
