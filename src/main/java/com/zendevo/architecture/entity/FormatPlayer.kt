/*
 * Serializable player record; its nested Event must be Serializable too, or writing a player that
 * has events would fail. Goals and assists are integers that default to 0, and the other fields
 * are nullable text.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 阵容中的一名球员；reason 为缺阵原因（3 停赛，4 伤，5 病，6 其他），event 为本场事件
 */
class FormatPlayer : Serializable {
    var playerId: String? = null
    var playerName: String? = null
    var shirtNumber: String? = null
    var pos: String? = null
    var price: String? = null
    var rating: String? = null
    var playerPic: String? = null
    var goals: Int = 0
    var assist: Int = 0
    var reason: String? = null
    var event: List<Event>? = null

    /** typeId as in the live events; type "in" / "out" for a substitution */
    class Event : Serializable {
        var typeId: String? = null
        var type: String? = null
    }
}
