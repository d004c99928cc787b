/*
 * Holds code, code_str and url, plus a list of Expert entries that starts empty. Each Expert holds
 * an id and a name.
 */
package com.zendevo.architecture.entity

/**
 * 搜索页猜你想搜的专家
 */
class GuessExpertEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Expert> = ArrayList()

    class Expert {
        var user_id: String? = null
        var name: String? = null
    }
}
