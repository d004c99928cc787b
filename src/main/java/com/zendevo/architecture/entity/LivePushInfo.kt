/*
 * Wraps a list of pushed match events. Every event field is nullable, so a reader must cope with
 * any of them being missing.
 */
package com.zendevo.architecture.entity

/**
 * 比赛直播推送
 */
class LivePushInfo {
    var data: List<PushInfoData>? = null

    /** 一条推送的事件：team 1 主，2 客 */
    class PushInfoData {
        var type: Int? = null
        var time: Int? = null
        var team: Int? = null
        var player_name: String? = null
    }
}
