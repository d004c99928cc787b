package com.zendevo.architecture.entity

/**
 * 走势图一行：p 为期号或统计名，d 为红球区、蓝球区
 */
class SSQTrendEntity {
    var p: String? = null
    var d: Data? = null

    class Data {
        var redBall: List<List<String>>? = null
        var blueBall: List<List<String>>? = null
    }
}
