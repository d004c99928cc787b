/*
 * Holds code, code_str and url, plus a nullable Info carrying the id and content of one added
 * item.
 */
package com.zendevo.architecture.entity

/**
 * 添加圈子话题（circle/sns/addtalk）
 */
class CircleTopicEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var id: String? = null
        var content: String? = null
    }
}
