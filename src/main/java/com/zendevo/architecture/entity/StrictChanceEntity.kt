package com.zendevo.architecture.entity

/**
 * 严选新机会卡片：color 为卡片配色
 */
class StrictChanceEntity {
    var color: Int = 0
    var desc: List<String>? = null
    var list: List<StrictListEntity>? = null
}
