/*
 * Holds one circle feed post as plain mutable properties with no behaviour. Counters and is_like
 * default to 0 and most text fields to null, while the group, talk, tag and share fields start
 * empty, so reading them needs no null check.
 */
package com.zendevo.architecture.entity

class CircleEntity {
    var count_comment: Int = 0
    var count_like: Int = 0
    var count_relay: Int = 0
    var create_time: String? = null
    var create_time_str: String? = null
    var entity_display: String? = null
    var feed_id: String? = null
    var img_list: MutableList<String>? = null
    var is_like: Int = 0
    var is_open: String? = null
    var show_more: String? = null
    var title: String? = null
    var user_avatar: String? = null
    var user_id: String? = null
    var user_level: String? = null
    var user_name: String? = null
    var weibo_display: String? = null
    var weibo_type: String? = null
    var group_id: String = ""
    var group_name: String = ""
    var talk: ArrayList<String> = ArrayList()
    var tags: ArrayList<String> = ArrayList()
    var share_url: String = ""
    /**
     * entity and exTitle are nullable nested objects, so a post without them leaves both null.
     */
    var entity: CircleBodyEntity? = null
    var exTitle: ViewModelWithFlag? = null
}
