/*
 * Holds pushed per-player statistics split into home and away lists. The wrapper and both lists
 * may be null, while every count defaults to zero.
 */
package com.zendevo.architecture.entity

/**
 * 直播推送的球员统计
 */
class LiveStatisticsInfo {
    var playerStatistic: PlayerStatisitcData? = null

    class PlayerStatisitcData {
        var home: List<PlayerDataInfo>? = null
        var away: List<PlayerDataInfo>? = null

        /**
         * One player's tallies. A count the payload omits stays 0, so a zero cannot be told apart
         * from a missing value.
         */
        class PlayerDataInfo {
            var id: String? = null
            var name: String? = null
            var goalScored: Int = 0
            var assists: Int = 0
            var corners: Int = 0
            var offsides: Int = 0
            var shotsGoal: Int = 0
            var shotsOffGoal: Int = 0
            var shotsOnGoal: Int = 0
            var yellowCards: Int = 0
            var redCards: Int = 0
            var ownGoals: Int = 0
            var penaltiesMissed: Int = 0
        }
    }
}
