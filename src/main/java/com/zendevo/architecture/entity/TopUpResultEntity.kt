package com.zendevo.architecture.entity

/**
 * 充值下单结果
 */
class TopUpResultEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var goods_order_id: String? = null
        var pay_order_id: String? = null
        var redirect_url: String = ""
    }
}
