package com.zendevo.architecture.entity

/**
 * 登录接口返回的实体类
 */
class ApiLoginResponse<T> : ApiResponse<T>()
