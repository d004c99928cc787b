/*
 * Holds code, code_str and url, plus a list of Company entries that starts empty. Each entry has a
 * value, name and country, and two integer flags that start at 0.
 */
package com.zendevo.architecture.entity

/**
 * 可选的赔率公司（mc.data.odds.getcompanylist）
 */
class CompanyData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Company> = ArrayList()

    class Company {
        var value: String? = null
        var name: String? = null
        var country: String? = null
        /** 1 已选 */
        var check: Int = 0
        /** 默认是否选中 */
        var moren: Int = 0
    }
}
