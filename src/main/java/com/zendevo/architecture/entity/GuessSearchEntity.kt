/*
 * Holds code, code_str and url, plus a list of Clash entries that starts empty. Each Clash holds
 * the home and away names.
 */
package com.zendevo.architecture.entity

/**
 * 搜索页猜你想搜的对阵
 */
class GuessSearchEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Clash> = ArrayList()

    class Clash {
        var home_name: String? = null
        var away_name: String? = null
    }
}
