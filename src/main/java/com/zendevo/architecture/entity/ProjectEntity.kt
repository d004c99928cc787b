package com.zendevo.architecture.entity

/**
 * 保存的方案（mc.trade.lottery.sportprocess）
 */
class ProjectEntity
