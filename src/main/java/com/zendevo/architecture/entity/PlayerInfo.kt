/*
 * One scorer row. rank, matchTotal and apTotal are Ints defaulting to 0, while total is a nullable
 * string.
 */
package com.zendevo.architecture.entity

/**
 * 射手榜 / 球员榜一行
 */
class PlayerInfo {
    var playerId: String? = null
    var rank: Int = 0
    var playerName: String? = null
    var playerPic: String? = null
    var position: String? = null
    var teamName: String? = null
    var matchTotal: Int = 0
    var total: String? = null
    /** 点球数 */
    var apTotal: Int = 0
}
