/*
 * Describes one card in a plan list: author, record, tag, text and sale figures. Everything is
 * nullable except the two counts, which default to 0.
 */
package com.zendevo.architecture.entity

/**
 * 精选方案 / 态度一条
 */
class LotteryNoteEntity {
    var user_name: String? = null
    var user_avatar: String? = null
    var professor: String? = null
    /**
     * Nested record type with two nullable text fields. It is a separate class from
     * NoteBodyEntity.Zhanji even though the shape matches.
     */
    var user_zhanji: Zhanji? = null
    /** match_note 比赛态度 */
    var type: String? = null
    var tag: String? = null
    var content: String? = null
    /** 保证金类型：fans_rebate、rebate */
    var promotion_type: String? = null
    var goods_num: Int = 0
    var price: String? = null
    var count_buy: Int = 0

    class Zhanji {
        var first: String? = null
        var league: String? = null
    }
}
