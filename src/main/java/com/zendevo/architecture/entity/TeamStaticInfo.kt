package com.zendevo.architecture.entity

/**
 * 球队数据统计（soccer/team/getstatic）
 */
class TeamStaticInfo {
    var list: MutableList<Honor>? = null
}
