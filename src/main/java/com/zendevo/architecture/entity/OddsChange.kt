/*
 * Holds a list of options, each with its ordered change history. Lists start empty and name starts
 * as an empty string.
 */
package com.zendevo.architecture.entity

/**
 * 比分赔率各选项的变化列表（odds/change/getlist）
 */
class OddsChange {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<Info> = ArrayList()

    /** name 为比分选项 */
    class Info {
        var name: String = ""
        var change: ArrayList<ChangeItem> = ArrayList()
    }

    /** 一次变化：time 为时间，odds 为变化后的赔率，trend 为 1 升、-1 降、0 不变 */
    class ChangeItem {
        var time: String? = null
        var timeDes: String? = null
        var odds: String? = null
        /**
         * Defaults to 0, so a change item with no trend reads as unchanged.
         */
        var trend: Int = 0
    }
}
