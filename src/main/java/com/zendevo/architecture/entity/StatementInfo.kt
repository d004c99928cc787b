package com.zendevo.architecture.entity

/**
 * 盈亏提点三行文字
 */
class StatementInfo {
    var winLost: String? = null
    var betfaScale: String? = null
    var jcScale: String? = null
}
