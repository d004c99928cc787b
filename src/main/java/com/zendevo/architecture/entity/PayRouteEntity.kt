/*
 * Describes the payment route: gateway type and URL, plus the mini-program target fields.
 * miniprogram_type defaults to 0 when absent.
 */
package com.zendevo.architecture.entity

/**
 * 支付通道：url 为 mini_program 时走小程序
 */
class PayRouteEntity {
    var gateway_type: String? = null
    var url: String? = null
    /** 小程序支付（url 为 "mini_program"）：微信小程序原始 id、页面路径（支付宝为链接）、版本类型 */
    var user_name: String? = null
    var path: String? = null
    var miniprogram_type: Int = 0
}
