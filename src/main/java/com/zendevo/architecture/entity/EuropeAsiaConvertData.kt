/*
 * Holds code, code_str and url, plus a list of titled rows. Each row has home, draw and away text
 * that defaults to empty.
 */
package com.zendevo.architecture.entity

/**
 * 欧亚转换：初始/即时的指数、盘口与换算盘口各一行
 */
class EuropeAsiaConvertData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<Item> = ArrayList()

    class Item {
        var title: String? = null
        var home: String = ""
        var draw: String = ""
        var away: String = ""
    }
}
