package com.zendevo.architecture.entity

/**
 * 成功且有数据的接口响应
 */
class ApiSuccessResponse<T>(val response: T) : ApiResponse<T>(info = response, code = 0)
