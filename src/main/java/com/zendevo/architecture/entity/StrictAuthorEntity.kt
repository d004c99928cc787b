package com.zendevo.architecture.entity

/**
 * 严选推荐作者：活动名与时间，及作者列表
 */
class StrictAuthorEntity {
    var activity: Activity? = null
    var author: List<StrictExpertBodyEntity>? = null

    class Activity {
        var name: String? = null
        var time: String? = null
    }
}
