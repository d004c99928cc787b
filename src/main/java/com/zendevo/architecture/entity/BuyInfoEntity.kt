/*
 * Plain holder of a price, two payment lists and a nested Balance whose money text starts null.
 */
package com.zendevo.architecture.entity

/**
 * 购买信息：价格、支付方式与余额
 */
class BuyInfoEntity {
    var price: String? = null
    var payment_methods: List<PaymentEntity>? = null
    var payment_list: List<PaymentEntity>? = null
    var balance: Balance? = null

    class Balance {
        var money: String? = null
    }
}
