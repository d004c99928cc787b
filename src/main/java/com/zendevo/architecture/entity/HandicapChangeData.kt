/*
 * Holds code, code_str and url around an Info. Info carries match time, league, a list of
 * OddsChangeItem rows, and start and end Stat blocks. Each row pairs text odds with a handicap
 * label, an update time and a Trend, and each Stat holds four Count groups of text.
 */
package com.zendevo.architecture.entity

/**
 * 让球盘口变化与同赔统计
 */
class HandicapChangeData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var matchTime: String? = null
        var leagueName: String? = null
        var changeOdds: ArrayList<OddsChangeItem> = ArrayList()
        var start_stat: Stat? = null
        var end_stat: Stat? = null
    }

    class OddsChangeItem {
        var odds: Odds? = null
        var handicap_cn: String? = null
        var update_time: String = ""
        /** 升降：0 升，2 降 */
        var change: Trend? = null
    }

    class Odds {
        var home: String = ""
        var draw: String = ""
        var away: String = ""
    }

    class Trend {
        /**
         * -1 matches neither change code, so an absent trend shows neither a rise nor a fall; draw
         * has no trend slot.
         */
        var home: Int = -1
        var away: Int = -1
    }

    class Stat {
        var name: String? = null
        var stat: Count? = null
        var all: Count? = null
        var local: Count? = null
        var top5: Count? = null
    }

    /** 胜平负场数与总场数 */
    class Count {
        var home: String? = null
        var draw: String? = null
        var away: String? = null
        var feild: String? = null
    }
}
