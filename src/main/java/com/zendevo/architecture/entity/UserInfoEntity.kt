package com.zendevo.architecture.entity

/**
 * 我的页用户资料（user/member/user）
 */
class UserInfoEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var userId: String? = null
        var userName: String? = null
        var avatar: String? = null
        var tags: List<String> = ArrayList()
        var atteNum: Int? = null
        var fansNum: Int? = null
        var vcoin: Int = 0
    }
}
