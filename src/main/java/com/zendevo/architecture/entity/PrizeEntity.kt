package com.zendevo.architecture.entity

/**
 * 奖金优化结果（mc.data.prizereview.getprizelist）
 */
class PrizeEntity
