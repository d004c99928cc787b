package com.zendevo.architecture.entity

/**
 * 更多统计（mc.data.stat.getmorestat 列表）
 */
class StatMoreData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
}
