package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 足球联赛赛程：按轮次分组，currentRound 为当前轮，roundList 供选择轮次
 */
class ScheduleData {
    var schedule: List<Round>? = null
    var currentRound: RoundInfo? = null
    var roundList: List<RoundInfo>? = null

    class Round {
        var stageRound: String? = null
        var roundName: String? = null
        var list: List<MatchInfo>? = null
    }

    class RoundInfo(var stageRound: String? = null, var roundName: String? = null) : Serializable
}
