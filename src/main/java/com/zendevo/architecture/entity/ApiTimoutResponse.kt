package com.zendevo.architecture.entity

/**
 * 超时的接口响应
 */
class ApiTimoutResponse<T> : ApiResponse<T>()
