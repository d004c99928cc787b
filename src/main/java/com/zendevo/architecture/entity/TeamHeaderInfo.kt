package com.zendevo.architecture.entity

/**
 * 球队详情头部；column 为页签（static、schedule、all …）
 */
class TeamHeaderInfo {
    var teamName: String? = null
    var teamEnName: String? = null
    var logo: String? = null
    var teamRank: String? = null
    var price: String? = null
    var recentRecord: String? = null
    var column: List<String>? = null
}
