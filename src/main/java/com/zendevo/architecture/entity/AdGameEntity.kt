/*
 * A response whose info carries the url of the ad game entry.
 */
package com.zendevo.architecture.entity

/**
 * 广告游戏入口
 */
class AdGameEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: Info? = null

    class Info {
        var url: String = ""
    }
}
