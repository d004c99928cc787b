/*
 * Holds code, code_str and url around an Info with team and league names, start time, weather,
 * paired home and away scores, and average odds. Scores use -1 and odds use -1.0 as their unset
 * value, so a real score of 0 stays distinct from a missing one.
 */
package com.zendevo.architecture.entity

/**
 * 比赛资料卡（mc.data.match.getcard）：比分、天气与平均赔率
 */
class CardData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var home_name: String? = null
        var away_name: String? = null
        var league_name: String? = null
        var start_time_cn: String? = null
        var weather: String? = null
        /** 全场、半场、加时、点球比分，-1 为无 */
        var home_ft: Int = -1
        var away_ft: Int = -1
        var home_ht: Int = -1
        var away_ht: Int = -1
        var home_ot: Int = -1
        var away_ot: Int = -1
        var home_ap: Int = -1
        var away_ap: Int = -1
        var avg_odds: AvgOdds? = null
    }

    class AvgOdds {
        var start: Odds? = null
        var end: Odds? = null
    }

    class Odds {
        var home: Double = -1.0
        var draw: Double = -1.0
        var away: Double = -1.0
    }
}
