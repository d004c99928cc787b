/*
 * Holds code, code_str and url, and wraps a Data with a single status.
 */
package com.zendevo.architecture.entity

/**
 * 图文验证码校验结果，code 1000 为请求成功，data.status 为是否通过
 */
class CheckTextResult {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var data: Data? = null

    class Data {
        /**
         * Nullable, so an absent status reads as null rather than false.
         */
        var status: Boolean? = null
    }
}
