/*
 * Holds code, which defaults to 0, together with code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 比赛头部更多信息（soccer/match/getheadmore）
 */
class HeadMoreEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
