/*
 * A title, an integer times, a mutable season list and an expand flag.
 */
package com.zendevo.architecture.entity

/**
 * 一项荣誉及获得的赛季；isShow 为是否展开
 */
class HonourTransferItem {
    var title: String? = null
    var times: Int = 0
    var seasons: MutableList<HonnourTransferSeason>? = null
    var isShow: Boolean = false
}
