package com.zendevo.architecture.entity

/**
 * 严选专家 / 运营推荐一条
 */
class StrictExpertBodyEntity {
    var user_id: String? = null
    var user_name: String? = null
    var user_avatar: String? = null
    /** 关注关系："0"、"3" 未关注 */
    var user_relation: String? = null
    /** "1" 足球 */
    var sport_id: String? = null
    var zhanji: String? = null
    var reason: String? = null
    var hit_rate: String? = null
    var goods_num: Int = 0
    var buy_count: String? = null
    var selling_count: String? = null
    var news_id: String? = null
    var note_id: String? = null
    var nickname: String? = null
    var member_info: String? = null
    var will_content: String? = null
    var news_info: String = ""
    var author: String? = null
    var note_hot_size: String? = null
    var note_title: String = ""
}
