package com.zendevo.architecture.entity

/**
 * 支付通道：url 为 mini_program 时走小程序
 */
class PayRouteEntity {
    var gateway_type: String? = null
    var url: String? = null
}
