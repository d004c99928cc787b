/*
 * Holds a basketball push: status, clock, current period and both total scores, all as nullable
 * strings.
 */
package com.zendevo.architecture.entity

/**
 * 篮球比分 / 状态推送：status 为 "-1" 时不更新比分
 */
class PushBaskEventEntity {
    var status: String? = null
    var time: String? = null
    var cur_period: String? = null
    var tt_home: String? = null
    var tt_away: String? = null
}
