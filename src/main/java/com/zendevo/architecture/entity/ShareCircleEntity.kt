package com.zendevo.architecture.entity

/**
 * 被转发的动态详情（sns/entity/detail）：微博部分与所带的态度 / 推单 / 资讯
 */
class ShareCircleEntity {
    var weibo_display: String? = null
    var entity_display: String? = null
    var is_open: String? = null
    var title: String? = null
    var img_list: List<String>? = null
    var user_name: String? = null
    var user_level: String? = null
    var create_time_str: String? = null
    var count_like: Int = 0
    var count_relay: Int = 0
    var count_comment: Int = 0
    var entity: Entity? = null

    class Entity {
        /** match_note、wager、news */
        var type: String? = null
        var is_open: String? = null
        var owner_name: String? = null
        var owner_level: String? = null
        var count_buy: Int = 0
        var vcoin: Int = 0
        var promotion_type: String? = null
        var is_zhuanxiang: String? = null
        var zhuanxiang_original_price: Int = 0
        var is_fee: String? = null
        var data: Data? = null
    }

    class Data {
        var title: String? = null
        var brief: String? = null
        var tag: String? = null
        var league_name: String? = null
        var home_name: String? = null
        var away_name: String? = null
        var match_time: String? = null
        var share: Share? = null
        var lottery_type: String? = null
        var lottery_name: String? = null
        var lottery_no: String? = null
        var wager_money: String? = null
        var wager_bouns: String? = null
        var wager_hit: String? = null
        var wager_prize: Int = 0
        var wager_count: Int = 0
        var wager_single_count: Int = 0
        var wager_double_count: Int = 0
        var hit_num: Int = 0
        var match_count: String? = null
        var pass_type: String? = null
        var huibao: String? = null
    }

    class Share {
        var content: String? = null
    }
}
