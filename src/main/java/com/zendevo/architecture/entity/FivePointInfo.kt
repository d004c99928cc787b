/*
 * One entry with a nullable name, text results, and an integer sort that defaults to 0.
 */
package com.zendevo.architecture.entity

/**
 * 五要素中的一项；name 与 sort 由 ExChangeMultiEntity 按键填写
 */
class FivePointInfo {
    var name: String? = null
    var sort: Int = 0
    var win: String? = null
    var draw: String? = null
    var lost: String? = null
    var tui: String? = null
}
