/*
 * Holds a recommendation list. info is a non-null list of items, and each item's type tells apart
 * a note, a pushed plan and an ad.
 */
package com.zendevo.architecture.entity

/**
 * 推荐列表（竞足 jc / 竞篮 lc）
 */
class Recommend {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<Item> = ArrayList()

    class Item {
        var id: String? = null
        /** match_note 比赛态度，wager 推单，ad 广告 */
        var type: String? = null
        var user_id: String? = null
        var user_name: String? = null
        var avatar: String? = null
        // professor, tag and promotion default to empty strings, unlike the nullable fields around
        // them.
        var professor: String = ""
        var user_zhanji: Zhanji? = null
        var tag: String = ""
        /** fans_rebate、rebate */
        var promotion: String = ""
        var goods_num: Int = 0
        var content: String? = null
        var bottom: String? = null
        var count_buy: Int = 0
        var vcoin: Int = 0
    }

    class Zhanji {
        /**
         * A nullable list of label strings. This Zhanji has a different shape from the ones in the
         * note entities.
         */
        var label: ArrayList<String>? = null
    }
}
