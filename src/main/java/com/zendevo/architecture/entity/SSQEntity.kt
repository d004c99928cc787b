package com.zendevo.architecture.entity

/**
 * 双色球 / 大乐透走势（mc.data.chart.gettrend）：trend 为各期，summary 为统计行
 */
class SSQEntity {
    var trend: List<SSQTrendEntity>? = null
    var summary: List<SSQTrendEntity>? = null
}
