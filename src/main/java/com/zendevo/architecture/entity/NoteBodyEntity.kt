/*
 * Describes one note card, mostly as nullable strings. The three counts default to 0 when absent.
 */
package com.zendevo.architecture.entity

/**
 * 一条态度：作者、战绩、内容与比赛、付费信息（vcoin 为价格，goods_num 为作者在售态度数）
 */
class NoteBodyEntity {
    var id: String? = null
    var user_id: String? = null
    var user_name: String? = null
    var user_avatar: String? = null
    var user_zhanji: Zhanji? = null
    var content: String? = null
    /** 对阵 */
    var bottom: String? = null
    var tag: String? = null
    var promotion_type: String? = null
    var goods_num: Int = 0
    var count_buy: Int = 0
    var vcoin: Int = 0

    /**
     * Has the same two fields as LotteryNoteEntity.Zhanji but is a separate type, so the two are
     * not interchangeable.
     */
    class Zhanji {
        var first: String? = null
        var league: String? = null
    }
}
