package com.zendevo.architecture.entity

/**
 * 首页弹屏广告；end_time 为秒
 */
class ScreenAdEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var adid: String? = null
        var end_time: Long = 0
        var img: String? = null
        var url: String? = null
        var third_browser: Boolean = false
        var is_inject_token: Int = 0
    }
}
