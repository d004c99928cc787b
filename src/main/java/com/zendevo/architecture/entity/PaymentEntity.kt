/*
 * Describes one payment option row with display text, amounts kept as strings, and two local
 * flags. isSelect and canYe both start false.
 */
package com.zendevo.architecture.entity

/**
 * 支付方式：name 为 balance、alipay_h5、wxpay_h5 等
 */
class PaymentEntity {
    var id: String? = null
    var name: String? = null
    var title: String? = null
    var icon: String? = null
    var adContent: String? = null
    var money: String? = null
    var productPrice: String? = null
    var isSelect: Boolean = false
    /** 余额是否够付 */
    var canYe: Boolean = false
}
