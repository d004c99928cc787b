package com.zendevo.architecture.entity

/**
 * 球队的一项荣誉及获得的赛季；isShow 为是否展开
 */
class TeamHonour {
    var title: String? = null
    var times: Int = 0
    var seasons: MutableList<String>? = null
    var isShow: Boolean = false
}
