/*
 * Plain holder of a purchase result; every text field starts null and the timestamp starts at 0.
 */
package com.zendevo.architecture.entity

/**
 * 购买 / 订单状态：status 为 SUCCESS 时已支付
 */
class BuyGoodsEntity {
    var status: String? = null
    var pay_order_id: String? = null
    var redirect_url: String? = null
    var free_ad_timestamp: Long = 0
}
