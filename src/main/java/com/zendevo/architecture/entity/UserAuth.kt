package com.zendevo.architecture.entity

/**
 * 发布付费内容的权限：isFee 为 "Y" 时可收费
 */
class UserAuth {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var isFee: String? = null
    }
}
