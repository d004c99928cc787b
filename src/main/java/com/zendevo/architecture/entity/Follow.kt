/*
 * Holds code, code_str and url; Info wraps a list of UserInfo that starts empty. Each UserInfo has
 * an id, a name and an image, plus two integer codes starting at 0.
 */
package com.zendevo.architecture.entity

/**
 * 关注 / 粉丝列表
 */
class Follow {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var list: List<UserInfo> = ArrayList()
    }

    class UserInfo {
        var user_id: String? = null
        var userName: String = ""
        var user_img: String = ""
        /** 1 达人 */
        var user_level: Int = 0
        /** 0、3 未关注，1 已关注，2 互相关注 */
        var relation: Int = 0
    }
}
