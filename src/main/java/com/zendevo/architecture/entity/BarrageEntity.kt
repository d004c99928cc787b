/*
 * A response whose info starts as an empty list. Each Item holds a title, a type, and the user,
 * item and note ids.
 */
package com.zendevo.architecture.entity

/**
 * 首页滚动公告 / 搜索推荐词
 */
class BarrageEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Item> = ArrayList()

    class Item {
        var title: String? = null
        /** user / news / note: what a tap opens */
        var type: String? = null
        var user_id: String? = null
        var id: String? = null
        var note_id: String? = null
    }
}
