/*
 * Holds code, code_str and url, plus a list of Group entries. Each Group has a name and a
 * bookmakername that default to empty.
 */
package com.zendevo.architecture.entity

/**
 * 我的赔率公司分组
 */
class GroupData {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<Group> = ArrayList()

    class Group {
        var name: String = ""
        var bookmakername: String = ""
    }
}
