/*
 * One leaderboard row in which every field, rank included, is a nullable string. Parse rank before
 * any numeric comparison.
 */
package com.zendevo.architecture.entity

/**
 * 球员评分 / 身价榜一行
 */
class PlayRankInfo {
    var playerId: String? = null
    var rank: String? = null
    var playerName: String? = null
    var playerPic: String? = null
    var rating: String? = null
    var price: String? = null
    var priceWeek: String? = null
}
