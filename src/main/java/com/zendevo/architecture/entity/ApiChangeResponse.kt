package com.zendevo.architecture.entity

/**
 * 数据返回失败但不属于异常的接口响应，带回数据
 */
class ApiChangeResponse<T>(code: Int?, code_str: String?, val response: T) : ApiResponse<T>(response, code, code_str)
