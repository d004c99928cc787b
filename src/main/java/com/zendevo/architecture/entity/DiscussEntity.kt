/*
 * Holds one discussion post as mutable properties. Unlike CircleEntity, it adds relation, keeps
 * share_url nullable, and drops the group and tag fields.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

class DiscussEntity : Serializable {
    var count_comment: Int = 0
    var count_like: Int = 0
    var count_relay: Int = 0
    var create_time: String? = null
    var create_time_str: String? = null
    /**
     * Java serialization of this object fails unless any non-null exTitle value is itself
     * serializable.
     */
    var exTitle: ViewModelWithFlag? = null
    var feed_id: String? = null
    var img_list: MutableList<String>? = null
    var is_like: Int = 0
    var relation: Int = 0
    var share_url: String? = null
    var show_more: String? = null
    var title: String? = null
    var user_avatar: String? = null
    var user_id: String? = null
    var user_level: String? = null
    var user_name: String? = null
}
