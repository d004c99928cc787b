package com.zendevo.architecture.entity

/**
 * 比分列表中比赛的用户数据
 */
class ScoreUser {
    var user_id: String? = null
    var user_avator: String? = null
    /** 战绩, e.g. 近10中8 */
    var user_zhanji: String? = null
}
