/*
 * A single nullable mobile field from the auth response.
 */
package com.zendevo.architecture.entity

/**
 * 手机认证信息（mc.user.userinfo.GetMobileAuth）：已绑定的手机号（打码），未绑定时为空
 */
class AuthMobileEntity {
    var mobile: String? = null
}
