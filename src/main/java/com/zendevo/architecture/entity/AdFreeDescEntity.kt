/*
 * A response with the status fields and the ad-free tip lines in info.
 */
package com.zendevo.architecture.entity

/**
 * 免广告说明（user/member/adfreetip），info 为说明条目
 */
class AdFreeDescEntity {
    var code: Int = 0
    var code_str: String? = null
    var url: String? = null
    var info: ArrayList<String>? = null
}
