/*
 * Holds code, code_str and url; Info has two Item lists, less and more, both empty by default.
 * Each Item is five nullable strings for tag, names, URL and image.
 */
package com.zendevo.architecture.entity

/**
 * 金刚区：less 为常用入口，more 为全部入口
 */
class KongEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var less: List<Item> = ArrayList()
        var more: List<Item> = ArrayList()
    }

    class Item {
        var tag: String? = null
        var name_cn: String? = null
        var bottom: String? = null
        var url: String? = null
        var img: String? = null
    }
}
