/*
 * Holds code, code_str and url, plus a nullable Info carrying five strings. CheckFindPassResult
 * reuses this Info, so changing it changes both.
 */
package com.zendevo.architecture.entity

/**
 * 找回密码各步的结果，info 带回下一步要用的会话值
 */
class FindPasswordSendSmsResult {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var requestId: String? = null
        var mdCode: String? = null
        var userName: String? = null
        var mobileStatus: String? = null
        var mobile: String? = null
    }
}
