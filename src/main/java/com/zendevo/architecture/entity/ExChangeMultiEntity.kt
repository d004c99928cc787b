/*
 * Holds the data for one pie-chart section: a title, a pie type from the PIE_ constants, a hint,
 * and a payload that depends on which constructor is used. Each constructor sets only its own
 * fields and leaves the other payloads null. The map constructor turns keyed FivePointInfo entries
 * into a named list in a fixed order.
 */
package com.zendevo.architecture.entity

class ExChangeMultiEntity {
    var title: String? = null
    /**
     * Defaults to 0, which matches none of the PIE_ constants.
     */
    var pieType = 0
    var win99: ChangeChild? = null
    var winJc: ChangeChild? = null
    var winWdl: ChangeChild? = null
    var winPopu: ChangeChild? = null
    var fiveList: MutableList<FivePointInfo>? = null
    var statement: StatementInfo? = null
    var tradeInfo: TradeInfo? = null
    var hint: String? = null

    constructor() {}
    constructor(title: String?, tradeInfo: TradeInfo?, pieType: Int, hint: String?) {
        this.title = title
        this.tradeInfo = tradeInfo
        this.pieType = pieType
        this.hint = hint
    }

    constructor(
        title: String?, pieType: Int,
        win99: ChangeChild?, winWdl: ChangeChild?, winPopu: ChangeChild?, winJc: ChangeChild?
    ) {
        this.title = title
        this.pieType = pieType
        this.win99 = win99
        this.winJc = winJc
        this.winWdl = winWdl
        this.winPopu = winPopu
    }

    constructor(title: String?, statement: StatementInfo?, pieType: Int) {
        this.title = title
        this.statement = statement
        this.pieType = pieType
    }

    /**
     * Only the five listed keys are kept and any other key is dropped; a null map gives an empty
     * list. For example, the keys "odds" and "cross" yield cross (sort 1) then odds (sort 4),
     * whatever order the HashMap iterates in.
     */
    constructor(title: String?, pieType: Int, map: HashMap<String, FivePointInfo>?) {
        this.title = title
        this.pieType = pieType
        val list: MutableList<FivePointInfo> = ArrayList()
        if (map != null) {
            for ((key, fivePointInfo) in map.entries) {
                // Name and sort are written onto the map's own FivePointInfo objects, so the
                // caller's values change too.
                when (key) {
                    "cross" -> {
                        fivePointInfo.name = "交锋"
                        fivePointInfo.sort = 1
                        list.add(fivePointInfo)
                    }
                    "status" -> {
                        fivePointInfo.name = "状态"
                        fivePointInfo.sort = 2
                        list.add(fivePointInfo)
                    }
                    "winLost" -> {
                        fivePointInfo.name = "主客"
                        fivePointInfo.sort = 3
                        list.add(fivePointInfo)
                    }
                    "odds" -> {
                        fivePointInfo.name = "赔率"
                        fivePointInfo.sort = 4
                        list.add(fivePointInfo)
                    }
                    "renqi" -> {
                        fivePointInfo.name = "人气"
                        fivePointInfo.sort = 5
                        list.add(fivePointInfo)
                    }
                }
            }
        }
        // fiveList points at the same list object, so the sort on the next line still orders
        // fiveList.
        fiveList = list
        list.sortBy { it.sort }
    }

    companion object {
        // 饼图类型
        const val PIE_ONE = 1
        const val PIE_TWO = 2
        const val PIE_THREE = 3
        const val PIE_FOUR = 4
        const val PIE_FIVE = 5
        const val PIE_SIX = 6
    }
}
