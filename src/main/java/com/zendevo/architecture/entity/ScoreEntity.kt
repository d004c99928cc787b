package com.zendevo.architecture.entity

/**
 * 比分列表（竞足 / 足彩 / 北单）
 */
class ScoreEntity {
    var matchs: List<ScoreMatchEntity>? = null
    var leagueTitle: String? = null
    var lotteryResultNo: String? = null
    /** 用户数据缓存时长 */
    var userCacheTime: Int = 0
}
