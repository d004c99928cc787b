/*
 * Describes one purchased item. A single shape serves every content kind, so the fields a kind
 * does not use stay null, or 0 for the Int fields.
 */
package com.zendevo.architecture.entity

/**
 * 已购内容（资讯 / 态度 / 推单）一条
 */
class PurchasedEntity {
    var entity_id: String? = null
    var user_id: String? = null
    var user_name: String? = null
    var user_avatar: String? = null
    var create_time: String? = null
    var title: String? = null
    var content: String? = null
    var price: Int = 0
    /** 1 已结束 */
    var pay_is_end: Int = 0
    var count_buy: Int = 0
    var lottery_name: String? = null
    var lottery_no: String? = null
    /**
     * wager_money is text while wager_prize is an Int, so convert one of them before comparing the
     * two.
     */
    var wager_money: String? = null
    var wager_prize: Int = 0
    var left_bottom_text: String? = null
    var right_bottom_text: String? = null
    /** fans_rebate、rebate */
    var promotion_type: String? = null
    var promotion_message: String? = null
    /**
     * Nullable list of per-match results. Each entry's hit_type defaults to -1.
     */
    var match_infos: MutableList<PurchasedMatchEntity>? = null
}
