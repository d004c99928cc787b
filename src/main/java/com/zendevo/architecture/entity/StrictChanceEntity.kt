package com.zendevo.architecture.entity

/**
 * 严选新机会卡片：color 为卡片配色
 */
class StrictChanceEntity {
    var color: Int = 0
    /** 机会页地址与类型 */
    var href: String? = null
    var type: String? = null
    var desc: MutableList<String>? = null
    var list: MutableList<StrictListEntity>? = null
}
