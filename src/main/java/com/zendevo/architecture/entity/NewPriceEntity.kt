package com.zendevo.architecture.entity

/**
 * 方案定价的推广配置（touch.shuju.attitude.pricepromotionconfig）
 */
class NewPriceEntity {
    /** 可选的价格 */
    var price: List<String>? = null
    /** 价格说明 */
    var desc: String? = null
}
