package com.zendevo.architecture.entity

/**
 * 没有返回数据的接口响应
 */
class ApiEmptyResponse<T> : ApiResponse<T>()
