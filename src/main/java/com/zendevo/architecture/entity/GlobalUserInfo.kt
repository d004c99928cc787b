/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 登录用户资料（mc.user.userinfo.getinfo）
 */
class GlobalUserInfo {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
