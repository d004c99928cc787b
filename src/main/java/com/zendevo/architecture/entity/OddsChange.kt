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

    class ChangeItem
}
