/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 短信验证码发送 / 校验（mc.user.oauth2.sendsms、checksms）
 */
class CaptionConfig {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
