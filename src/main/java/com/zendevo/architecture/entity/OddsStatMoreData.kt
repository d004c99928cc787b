/*
 * Holds one page of extra change rows, reusing OddsChangeData.OddsChangeItem so they share one
 * shape with that class's list.
 */
package com.zendevo.architecture.entity

/**
 * 十五分钟赔率变化的更多记录（mc.data.stat.getmorestat），每页 30 条
 */
class OddsStatMoreData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<OddsChangeData.OddsChangeItem> = ArrayList()
}
