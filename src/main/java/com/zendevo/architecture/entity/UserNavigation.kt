package com.zendevo.architecture.entity

/**
 * 用户导航（sns/home/usernavigation）
 */
class UserNavigation {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
