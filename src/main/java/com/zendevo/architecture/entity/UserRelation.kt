package com.zendevo.architecture.entity

/**
 * 关注 / 取消关注结果
 */
class UserRelation {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var relationType: Int = 0
    }
}
