package com.zendevo.architecture.entity

/**
 * 认证信息（user/account/verifyInfo）：登录名、昵称、绑定手机、是否实名（Y/N）、绑定银行
 */
class VerifyEntity {
    var userName: String? = null
    var nickName: String? = null
    var mobile: String? = null
    var isReal: String? = null
    var accountBank: String? = null
}
