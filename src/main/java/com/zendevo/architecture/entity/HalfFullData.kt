/*
 * Holds code, code_str and url, plus info and maximum lists of ItemInfo. Each row has start and
 * end Odds over nine result pairs, a Marks for change and a Bold with one Marks each for start and
 * end. Every nested type is Serializable, so a row serializes whole.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 半全场各公司赔率（胜胜 ww … 负负 ll）
 */
class HalfFullData {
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
        var change: Marks? = null
        var bold: Bold? = null
        var isSelected: Boolean = false
    }

    class Odds : Serializable {
        var ww: String? = null
        var wd: String? = null
        var wl: String? = null
        var dw: String? = null
        var dd: String? = null
        var dl: String? = null
        var lw: String? = null
        var ld: String? = null
        var ll: String? = null
    }

    class Marks : Serializable {
        /**
         * The same Marks type carries both change codes and bold flags. Starting at -1 leaves a
         * missing entry neither marked as changed nor bold.
         */
        var ww: Int = -1
        var wd: Int = -1
        var wl: Int = -1
        var dw: Int = -1
        var dd: Int = -1
        var dl: Int = -1
        var lw: Int = -1
        var ld: Int = -1
        var ll: Int = -1
    }

    /** 1 加粗 */
    class Bold : Serializable {
        var start: Marks? = null
        var end: Marks? = null
    }
}
