/*
 * Holds only the response status code, message and URL. No payload field is mapped.
 */
package com.zendevo.architecture.entity

/**
 * 推荐页优选比赛（sns/home/getgoodmatches）
 */
class OptimizationMatchEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
