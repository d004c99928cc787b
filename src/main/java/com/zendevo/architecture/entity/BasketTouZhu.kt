/*
 * A response whose info is a list of strings, empty when the response omits it.
 */
package com.zendevo.architecture.entity

/**
 * 篮球投注选项（mc.trade.lottery.baskettouzhu）
 */
class BasketTouZhu {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<String> = ArrayList()
}
