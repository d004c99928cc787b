package com.zendevo.architecture.entity

/**
 * 后台返回失败码的接口响应
 */
class ApiFailedResponse<T>(code: Int?, code_str: String?) : ApiResponse<T>(code = code, code_str = code_str)
