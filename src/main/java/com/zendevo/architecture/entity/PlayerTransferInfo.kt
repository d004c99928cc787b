/*
 * One transfer row holding the player's name and picture with the old and new team names.
 */
package com.zendevo.architecture.entity

/**
 * 联赛转会列表一行
 */
class PlayerTransferInfo {
    var playerName: String? = null
    var playerPic: String? = null
    var oldTeamName: String? = null
    var newTeamName: String? = null
}
