/*
 * A single nullable tips string from the response.
 */
package com.zendevo.architecture.entity

/**
 * 绑定 / 修改手机的提示（itou/account/authmobile、modifymobile）
 */
class AuthMobileTipEntity {
    var tips: String? = null
}
