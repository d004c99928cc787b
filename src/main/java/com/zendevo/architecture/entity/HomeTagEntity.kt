/*
 * Holds code, code_str and url, plus a list of Tag entries that starts empty. Each Tag has a name,
 * a tag, a URL and an integer default flag.
 */
package com.zendevo.architecture.entity

/**
 * 首页顶部标签页
 */
class HomeTagEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: List<Tag> = ArrayList()

    class Tag {
        var name: String = ""
        var tag: String? = null
        var url: String = ""
        /** 1 默认选中 */
        var default: Int = 0
    }
}
