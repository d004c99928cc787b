/*
 * Holds code, code_str and url; Info has an Item list of image and URL pairs that starts empty, a
 * nullable close flag and an integer flag starting at 0.
 */
package com.zendevo.architecture.entity

/**
 * 我的页游戏横幅与免广告特权标记
 */
class GameAdEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var game: List<Item> = ArrayList()
        /** "1" 可关闭 */
        var gameClose: String? = null
        /** 1 有免广告特权 */
        var ad_free_privilege: Int = 0
    }

    class Item {
        var img: String = ""
        var url: String = ""
    }
}
