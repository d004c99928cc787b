/*
 * Holds one company's odds history for a match. info carries the lock status, the match header, a
 * list of change rows and two same-odds statistics blocks. Each row pairs an Odds with a Marks of
 * the same shape, field by field, so the mark for odds.home is change.home. Odds strings default
 * to empty and marks default to -1, a value that is neither rise nor fall.
 */
package com.zendevo.architecture.entity

/**
 * 单家公司的赔率变化（mc.data.stat.getstat / gethoddsstat）与同赔统计
 */
class OddsChangeData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        /** "Y" 已解锁 */
        var status: String? = null
        var matchTime: String = ""
        var leagueName: String = ""
        /** "Y" 还有更多 */
        var show_more: String? = null
        var changeOdds: ArrayList<OddsChangeItem> = ArrayList()
        /**
         * Either block may be null. Each holds four Count buckets plus the odds texts.
         */
        var start_stat: Stat? = null
        var end_stat: Stat? = null
    }

    class OddsChangeItem {
        /** 胜平负赔率，大小球时为 over / under */
        var odds: Odds? = null
        var handicap_cn: String? = null
        var update_time: String = ""
        var format_time: String? = null
        /** 升降：0 升，2 降 */
        var change: Marks? = null
    }

    class Odds {
        var home: String = ""
        var draw: String = ""
        var away: String = ""
        var over: String = ""
        var under: String = ""
    }

    class Marks {
        var home: Int = -1
        var draw: Int = -1
        var away: Int = -1
        var over: Int = -1
        var under: Int = -1
    }

    /** 同赔统计：name 由页面填写（初赔同赔 / 终赔同赔） */
    class Stat {
        var name: String? = null
        var all: Count? = null
        var top: Count? = null
        var top5: Count? = null
        var local: Count? = null
        /** 该赔率的胜平负赔率文字 */
        var stat: Texts? = null
    }

    /** 胜平负场数与总场数 */
    class Count {
        var home: Int = 0
        var draw: Int = 0
        var away: Int = 0
        /**
         * Total match count for the bucket. A share is a count divided by this total, for example
         * home 4 of feild 10 gives 40%. Guard against feild being 0 before dividing.
         */
        var feild: Int = 0
    }

    class Texts {
        var home: String? = null
        var draw: String? = null
        var away: String? = null
    }
}
