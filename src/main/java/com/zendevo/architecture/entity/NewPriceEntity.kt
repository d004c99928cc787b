package com.zendevo.architecture.entity

/**
 * 方案定价的推广配置（touch.shuju.attitude.pricepromotionconfig）
 */
class NewPriceEntity
