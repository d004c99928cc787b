package com.zendevo.architecture.entity

/**
 * 推荐号码（mc.data.schedule.FilterModel）：num 为 "红球|蓝球"，detail 以命中数为键
 */
class SSQTuiJianEntity {
    var num: String? = null
    var maxHit: String? = null
    var totalHit: String? = null
    var detail: Map<String, Detail>? = null

    class Detail {
        var history_hit: String? = null
    }
}
