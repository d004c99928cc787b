package com.zendevo.architecture.entity

/**
 * 推单分享分组（sns/home/usernavigation 分享）：placeholder 为输入提示
 */
class ShareGroup {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var placeholder: String? = null
    }
}
