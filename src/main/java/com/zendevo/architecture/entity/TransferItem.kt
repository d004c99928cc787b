package com.zendevo.architecture.entity

/**
 * 一次转会
 */
class TransferItem {
    var time: String? = null
    var desc: String? = null
    var oldTeamName: String? = null
    var newTeamName: String? = null
    var oldTeamLogo: String? = null
    var newTeamLogo: String? = null
}
