/*
 * Holds code, code_str and url; Info keeps two string lists, start and five, both empty by
 * default.
 */
package com.zendevo.architecture.entity

/**
 * 赔率曲线对比：起始与近五场的主平客百分比
 */
class CurVesData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var start: List<String> = ArrayList()
        var five: List<String> = ArrayList()
    }
}
