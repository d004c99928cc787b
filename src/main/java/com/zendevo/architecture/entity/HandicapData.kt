package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 欧指让球各公司赔率与盘口筛选项
 */
class HandicapData {
    /**
     * Holds code, code_str and url, plus info and maximum lists of ItemInfo and a boundarylist of
     * OptionBean, all empty by default. Each ItemInfo carries start and end Odds, change Marks and
     * a Bold of start and end Marks. All are Serializable, so a row serializes whole.
     */
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<ItemInfo> = ArrayList()
    var maximum: ArrayList<ItemInfo> = ArrayList()
    var boundarylist: ArrayList<OptionBean> = ArrayList()

    class ItemInfo : Serializable {
        var provider_id: Int = 0
        var companyName: String? = null
        var country: String = ""
        /** 让球数，0 为不显示 */
        var boundary: Int = 0
        var start: Odds? = null
        var end: Odds? = null
        /** 升降：0 升，2 降，-1 不变 */
        var change: Marks? = null
        var bold: Bold? = null
        var isSelected: Boolean = false
    }

    class Odds : Serializable {
        var home: String? = null
        var draw: String? = null
        var away: String? = null
    }

    class Marks : Serializable {
        /**
         * Starting at -1 leaves an absent mark neither rising, falling nor bold.
         */
        var home: Int = -1
        var draw: Int = -1
        var away: Int = -1
    }

    /** 1 加粗 */
    class Bold : Serializable {
        var start: Marks? = null
        var end: Marks? = null
    }
}
