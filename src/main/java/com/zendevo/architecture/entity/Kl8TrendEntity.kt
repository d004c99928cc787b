/*
 * A row label and a nullable Data that holds the row's list of ball strings.
 */
package com.zendevo.architecture.entity

/**
 * 快乐8 走势一行：p 为期号或统计名
 */
class Kl8TrendEntity {
    var p: String? = null
    var d: Data? = null

    class Data {
        var balls: List<String>? = null
    }
}
