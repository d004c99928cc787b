package com.zendevo.architecture.entity

/**
 * 指数公司统计
 */
class CompanyStatEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
