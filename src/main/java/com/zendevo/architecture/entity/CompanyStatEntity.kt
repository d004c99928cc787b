/*
 * Holds code, code_str and url, plus four nullable Count groups. Each group holds home, draw and
 * away integers that default to 0, so an absent count reads as zero.
 */
package com.zendevo.architecture.entity

/**
 * 指数公司统计
 */
class CompanyStatEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    /** 欧指：升 / 降的公司数；亚指：高水 / 低水的公司数 */
    class Info {
        var up: Count? = null
        var down: Count? = null
        var high: Count? = null
        var low: Count? = null
    }

    class Count {
        var home: Int = 0
        var draw: Int = 0
        var away: Int = 0
    }
}
