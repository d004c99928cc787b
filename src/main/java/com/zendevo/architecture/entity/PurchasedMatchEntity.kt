/*
 * One match line with its text and hit type. hit_type starts at -1 when omitted.
 */
package com.zendevo.architecture.entity

/**
 * 已购态度中的一场比赛
 */
class PurchasedMatchEntity {
    var bottom_text: String? = null
    var hit_type: Int = -1
}
