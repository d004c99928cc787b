/*
 * Holds a login response: status code and message, a URL, and the nullable session token.
 */
package com.zendevo.architecture.entity

/**
 * 登录结果（密码、短信、一键、第三方登录）：token 为会话令牌
 */
class LoginResult {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var token: String? = null
}
