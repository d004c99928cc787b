package com.zendevo.architecture.entity

/**
 * 阵容中的一名球员；title 为所在位置分组
 */
class TeamChildLineup {
    var playerId: String? = null
    var playerName: String? = null
    var picture: String? = null
    var desc: String? = null
    var price: String? = null
    var leagueName: String? = null
    var title: String? = null
    var matchTotal: String? = null
    var goalsTotal: String? = null
    var assistTotal: String? = null
}
