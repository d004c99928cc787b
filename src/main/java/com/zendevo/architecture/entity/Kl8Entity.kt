/*
 * Two nullable lists of Kl8TrendEntity rows, trend and summary.
 */
package com.zendevo.architecture.entity

/**
 * 快乐8 走势：trend 为各期，summary 为统计行
 */
class Kl8Entity {
    var trend: List<Kl8TrendEntity>? = null
    var summary: List<Kl8TrendEntity>? = null
}
