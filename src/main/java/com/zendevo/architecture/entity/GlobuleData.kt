/*
 * Holds code, code_str and url, plus two ItemInfo lists, info and maximum, both empty by default.
 * ItemInfo, Odds and Trend all implement Serializable, so a row can be written whole with Java
 * serialization. Any new nested type must stay Serializable as well.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 大小球各公司数据（mc.data.ah.getAh 大小球）
 */
class GlobuleData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<ItemInfo> = ArrayList()
    var maximum: ArrayList<ItemInfo> = ArrayList()

    class ItemInfo : Serializable {
        var provider_id: Int = 0
        var companyName: String? = null
        var country: String = ""
        var start: Odds? = null
        var end: Odds? = null
        /** 升降：0 升，2 降，-1 不变 */
        var change: Trend? = null
        var isSelected: Boolean = false
    }

    class Odds : Serializable {
        var over: String? = null
        var under: String? = null
        var boundary: String? = null
    }

    class Trend : Serializable {
        var over: Int = -1
        var under: Int = -1
    }
}
