/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 推荐作者（sns/home/recommedauthor）
 */
class ExpertEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
