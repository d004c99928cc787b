/*
 * Holds code, code_str and url, plus an Info with status text and a timestamp that stays 0 when
 * absent.
 */
package com.zendevo.architecture.entity

/**
 * 充值订单状态：status 为 SUCCESS 时已到账
 */
class CheckOrderEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var status: String? = null
        var free_ad_timestamp: Long = 0
    }
}
