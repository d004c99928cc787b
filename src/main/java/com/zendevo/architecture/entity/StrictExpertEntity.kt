package com.zendevo.architecture.entity

/**
 * 严选专家分组
 */
class StrictExpertEntity {
    var title: String? = null
    var list: MutableList<StrictExpertBodyEntity>? = null
}
