/*
 * Only the status fields: code, which defaults to 0, code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 只带状态的接口响应
 */
class BaseResponseResult {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
