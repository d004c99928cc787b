/*
 * Carries only the status fields code, code_str and url.
 */
package com.zendevo.architecture.entity

/**
 * 足球分析历史筛选（mc.score.history.gethistorylist）
 */
class AnalyzeSoccerHistoryFilterData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
