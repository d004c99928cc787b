package com.zendevo.architecture.entity

/**
 * 请求异常的接口响应
 */
class ApiErrorResponse<T>(val throwable: Throwable) : ApiResponse<T>(error = throwable)
