package com.zendevo.architecture.entity

/**
 * 机会卡片中的一行
 */
class StrictListEntity {
    var title: String? = null
    var desc: String? = null
}
