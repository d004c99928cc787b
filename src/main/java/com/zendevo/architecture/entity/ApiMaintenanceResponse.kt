package com.zendevo.architecture.entity

/**
 * 维护中的接口响应，url 为维护页地址
 */
class ApiMaintenanceResponse<T>(code: Int?, code_str: String?, url: String?) : ApiResponse<T>(code = code, code_str = code_str, url = url)
