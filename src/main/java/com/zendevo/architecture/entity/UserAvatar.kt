package com.zendevo.architecture.entity

/**
 * 用户头像（mc.user.userinfo.getuserimg）
 */
class UserAvatar {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var avatar: String = ""
    }
}
