package com.zendevo.architecture.entity

/**
 * 比赛事件：type_id 为事件类型（11、20、30、50 …），team_type 为 home / away
 */
class ScoreMatchEvnetEntity {
    var type_id: String? = null
    var time: String? = null
    var team_type: String? = null
    var player_name: String? = null

    constructor()

    /**
     * 由推送的事件数组生成，位置与 MatchInfo.EventInfo 相同：0 类型，2 时间，3 球队（1 主，2 客），5 球员。
     */
    constructor(scoreEvent: List<String>) {
        try {
            type_id = scoreEvent[0]
            time = scoreEvent[2]
            team_type = when (scoreEvent[3]) {
                "1" -> "home"
                "2" -> "away"
                else -> null
            }
            player_name = scoreEvent[5]
        } catch (ignored: Exception) {
        }
    }
}
