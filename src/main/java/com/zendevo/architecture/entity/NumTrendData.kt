/*
 * Holds recent draws. info is a list of periods, each with its number and nested result lists, and
 * every list starts empty.
 */
package com.zendevo.architecture.entity

/**
 * 数字彩近期开奖（mc.data.chart.GetNumTrendData）
 */
class NumTrendData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<TrendItem> = ArrayList()

    /** lotteryResult 为红球、蓝球两组号码 */
    class TrendItem {
        var lotteryNo: String? = null
        // Read index 0 and index 1 only after checking size, since the outer list defaults to
        // empty.
        var lotteryResult: ArrayList<ArrayList<String>> = ArrayList()
    }
}
