package com.zendevo.architecture.entity

/**
 * 比分赔率（mc.data.cs.getodds）：每家公司的即时赔率 end 与各比分的升降 change
 */
class ScoreData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<ItemInfo> = ArrayList()

    class ItemInfo {
        var provider_id: Int = 0
        var companyName: String? = null
        var isSelected: Boolean = false
        var end: Odds? = null
        var change: Change? = null
    }

    /** cXY 为主队 X 球、客队 Y 球的赔率 */
    class Odds {
        var c00: String = ""
        var c01: String = ""
        var c02: String = ""
        var c03: String = ""
        var c04: String = ""
        var c10: String = ""
        var c11: String = ""
        var c12: String = ""
        var c13: String = ""
        var c14: String = ""
        var c20: String = ""
        var c21: String = ""
        var c22: String = ""
        var c23: String = ""
        var c24: String = ""
        var c30: String = ""
        var c31: String = ""
        var c32: String = ""
        var c33: String = ""
        var c34: String = ""
        var c40: String = ""
        var c41: String = ""
        var c42: String = ""
        var c43: String = ""
        var c44: String = ""
    }

    /** cXY 的变化：0 升，2 降，其余不变 */
    class Change {
        var c00: Int = -1
        var c01: Int = -1
        var c02: Int = -1
        var c03: Int = -1
        var c04: Int = -1
        var c10: Int = -1
        var c11: Int = -1
        var c12: Int = -1
        var c13: Int = -1
        var c14: Int = -1
        var c20: Int = -1
        var c21: Int = -1
        var c22: Int = -1
        var c23: Int = -1
        var c24: Int = -1
        var c30: Int = -1
        var c31: Int = -1
        var c32: Int = -1
        var c33: Int = -1
        var c34: Int = -1
        var c40: Int = -1
        var c41: Int = -1
        var c42: Int = -1
        var c43: Int = -1
        var c44: Int = -1
    }
}
