/*
 * Holds an unread-count response. info may be null, and both counts inside it default to 0.
 */
package com.zendevo.architecture.entity

/**
 * 未读消息数
 */
class MessageNumEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var num: Int = 0
        var circleMessageCount: Int = 0
    }
}
