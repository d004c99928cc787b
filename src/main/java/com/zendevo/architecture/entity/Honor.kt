/*
 * Two nullable strings: a value and its description.
 */
package com.zendevo.architecture.entity

/**
 * 一项数据：数值与说明
 */
class Honor {
    var num: String? = null
    var desc: String? = null
}
