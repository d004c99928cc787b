/*
 * Holds one match's live data for a home and an away side as mutable, serializable holders:
 * timeline events, team statistics, a text commentary feed and per-player statistics.
 * EventLiveInfo reads positional entries from a raw string list in its constructor. StatisticInfo
 * turns numeric string keys of a map into named fields, both at construction and through update.
 * PlayerDataInfo merges later player data either selectively (updata) or wholesale (updataLive).
 * Every field defaults to null, zero or false until something assigns it, and no state is shared
 * between instances.
 */
package com.zendevo.architecture.entity

import app.util.StringUtils
import java.io.Serializable
import java.util.TreeMap

class LiveInfo : Serializable {
    /**
     * Each nested holder below is optional, so a LiveInfo may carry events without statistics or
     * the reverse.
     */
    var eventList: ArrayList<EventLiveInfo>? = null
    var statistic: StatisticInfoData? = null
    var textEvent: TextEventInfo? = null
    var playerStatistic: PlayerStatisitcData? = null
    var homeName: String? = null
    var awayName: String? = null

    /**
     * Reads the list by position: index 0 is the type, 2 the time, 3 the team, and 5 onward depend
     * on the type. Indexes 1 and 4 are never read. Example: ["11","a","45","1","b","Name","2","1"]
     * gives type 11, time "45", team 1, playerName "Name", score "2-1", and no assist because the
     * list has fewer than 10 entries.
     */
    class EventLiveInfo(scoreEvent: MutableList<String>) : Serializable {
        /**
         * Passes an empty list, so reading index 0 throws inside the guarded block and every field
         * stays null.
         */
        constructor() : this(ArrayList())

        var type: Int? = null
        var time: String? = null
        var team: Int? = null
        var inPlayer: String? = null
        var outPlayer: String? = null
        var playerName: String? = null
        var assistPlayerName: String? = null
        var score: String? = null

        init {
            // Any exception, such as a short list or a non-numeric type or team, stops parsing at
            // that step and is swallowed. Fields assigned before the failure keep their values,
            // and later ones stay null. For example, a 5-entry list of type "11" gets type, time
            // and team but no playerName.
            try {
                type = Integer.parseInt(scoreEvent[0])
                time = scoreEvent[2]
                team = Integer.parseInt(scoreEvent[3])
                // Branches on the raw string, not the parsed int, so "011" parses to type 11 but
                // still falls into the else branch.
                when (scoreEvent[0]) {
                    "11", "20", "30" -> {
                        playerName = scoreEvent[5]
                        // Score needs at least 8 entries, and both sides must be non-blank by
                        // StringUtils.isBlank. An assist is read only inside the 8-entry branch
                        // and needs 10 or more entries, so index 8 is skipped.
                        if (scoreEvent.size >= 7) {
                            val homeScore = scoreEvent[6]
                            if (scoreEvent.size >= 8) {
                                val awayScore = scoreEvent[7]
                                if (!StringUtils.isBlank(homeScore) && !StringUtils.isBlank(awayScore)) {
                                    score = "$homeScore-$awayScore"
                                }
                                if (scoreEvent.size >= 10) {
                                    assistPlayerName = scoreEvent[9]
                                }
                            }
                        }
                    }
                    "60" -> {
                        // Index 6 is skipped here. With only 6 or 7 entries inPlayer is set, then
                        // reading index 7 throws and outPlayer stays null.
                        inPlayer = scoreEvent[5]
                        outPlayer = scoreEvent[7]
                    }
                    else -> {
                        // Any other type needs just 6 entries for playerName.
                        playerName = scoreEvent[5]
                    }

                }
            } catch (e: Exception) {

            }

        }

        override fun toString(): String {
            return "EventLiveInfo(team=$team, time=$time, type=$type, inPlayer=$inPlayer, " +
                    "outPlayer=$outPlayer, playerName=$playerName," +
                    " assistPlayerName=$assistPlayerName, score=$score)"
        }

    }


    /**
     * Plain holder with no parsing of its own. Its fields are assigned directly by callers.
     */
    class TextEventInfo : Serializable {
        var dtime: Long? = null
        var liveStatus: Int? = null
        var timeTem: String? = null
        var textLive: ArrayList<TextLive>? = null

        override fun toString(): String {
            return "TextEventInfo(dtime=$dtime, liveStatus=$liveStatus, timeTem=$timeTem, " +
                    "textLive=$textLive)"
        }

        class TextLive : Serializable {
            var type: String? = null
            var time: String? = null
            var team1: Int? = null
            var team2: Int? = null
            var text: String? = null
            var stoppageTime: Int? = null

            override fun toString(): String {
                return "TextLive(type=$type, time=$time, team1=$team1, team2=$team2," +
                        " text=$text, stoppageTime=$stoppageTime)"
            }
        }
    }


    /**
     * Pairs one StatisticInfo per side. Either side may be null.
     */
    class StatisticInfoData : Serializable {
        var home: StatisticInfo? = null
        var away: StatisticInfo? = null

        override fun toString(): String {
            return "StatisticInfoData(home=$home, away=$away)"
        }
    }

    /**
     * Counts are kept as strings, made from the Int map values with toString.
     */
    class StatisticInfo : Serializable {
        var ballPossession: String? = null
        var corners: String? = null
        var fouls: String? = null
        var freeKicks: String? = null
        var goalkeeperKicks: String? = null
        var goalkeeperSaves: String? = null
        var offsides: String? = null
        var shotsOffGoal: String? = null
        var shotsOnGoal: String? = null
        var throwIns: String? = null
        var shotsGoal: String? = null
        var yellowCards: String? = null
        var redCards: String? = null

        override fun toString(): String {
            return "StatisticInfo(ballPossession=$ballPossession, corners=$corners," +
                    " fouls=$fouls, freeKicks=$freeKicks, goalkeeperKicks=$goalkeeperKicks," +
                    " goalkeeperSaves=$goalkeeperSaves, offsides=$offsides, " +
                    "shotsOffGoal=$shotsOffGoal, shotsOnGoal=$shotsOnGoal," +
                    " throwIns=$throwIns, shotsGoal=$shotsGoal, yellowCards=$yellowCards, " +
                    "redCards=$redCards)"
        }

        constructor()
        /**
         * Each recognised key fills one field. Keys "12" and "14", and any other unlisted key, are
         * ignored, and unmatched fields stay null. TreeMap walks keys in string order ("1", "10",
         * "11", "13", "15", "2", ...), which doesn't matter because each key writes a different
         * field. Example: {"1"=55, "5"=3} gives ballPossession "55" and corners "3".
         */
        constructor(map: TreeMap<String, Int>) : this() {
            for ((key, value1) in map) {
                when (key) {
                    "1" -> {
                        this.ballPossession = value1.toString()
                    }
                    "2" -> {
                        this.shotsOnGoal = value1.toString()

                    }
                    "3" -> {
                        this.shotsOffGoal = value1.toString()

                    }
                    "4" -> {
                        this.freeKicks = value1.toString()

                    }
                    "5" -> {
                        this.corners = value1.toString()

                    }
                    "6" -> {
                        this.offsides = value1.toString()

                    }
                    "7" -> {
                        this.throwIns = value1.toString()

                    }
                    "8" -> {
                        this.goalkeeperSaves = value1.toString()

                    }
                    "9" -> {
                        this.goalkeeperKicks = value1.toString()

                    }
                    "10" -> {
                        this.fouls = value1.toString()

                    }
                    "11" -> {
                        this.yellowCards = value1.toString()

                    }
                    "13" -> {
                        this.redCards = value1.toString()

                    }
                    "15" -> {
                        this.shotsGoal = value1.toString()

                    }
                }
            }
        }

        /**
         * Uses the same key-to-field table as the map constructor, so a change to one must be
         * copied to the other. Only fields whose keys appear are overwritten; the rest keep
         * earlier values. This lets a partial map refresh a few counts without clearing the rest.
         */
        fun update(map: TreeMap<String, Int>) {
            for ((key, value1) in map) {
                when (key) {
                    "1" -> {
                        this.ballPossession = value1.toString()
                    }
                    "2" -> {
                        this.shotsOnGoal = value1.toString()

                    }
                    "3" -> {
                        this.shotsOffGoal = value1.toString()

                    }
                    "4" -> {
                        this.freeKicks = value1.toString()

                    }
                    "5" -> {
                        this.corners = value1.toString()

                    }
                    "6" -> {
                        this.offsides = value1.toString()

                    }
                    "7" -> {
                        this.throwIns = value1.toString()

                    }
                    "8" -> {
                        this.goalkeeperSaves = value1.toString()

                    }
                    "9" -> {
                        this.goalkeeperKicks = value1.toString()

                    }
                    "10" -> {
                        this.fouls = value1.toString()

                    }
                    "11" -> {
                        this.yellowCards = value1.toString()

                    }
                    "13" -> {
                        this.redCards = value1.toString()

                    }
                    "15" -> {
                        this.shotsGoal = value1.toString()

                    }
                }
            }
        }
    }

    /**
     * Keeps a player list for each side. matchId is not part of toString.
     */
    class PlayerStatisitcData : Serializable {
        var home: MutableList<PlayerDataInfo>? = null
        var away: MutableList<PlayerDataInfo>? = null
        var matchId: Int? = null

        override fun toString(): String {
            return "PlayerStatisitcData(home=$home, away=$away)"
        }

        /**
         * Each counter has a paired max flag. Neither update method below changes the flags, id or
         * name, except that updataLive does set id and name.
         */
        class PlayerDataInfo : Serializable {

            var id: String? = null //ID
            var name: String? = null; //球员名称
            var goalScored: Int = 0//进球数
            var maxGoal: Boolean = false
            var assists: Int = 0          //助攻数
            var maxAssist: Boolean = false
            var corners: Int = 0        //角球数
            var maxCorner: Boolean = false

            var offsides: Int = 0     //越位数
            var maxOffside: Boolean = false
            var shotsGoal: Int = 0     //射门数
            var maxShot: Boolean = false
            var shotsOffGoal: Int = 0   //射偏门数
            var maxShotoff: Boolean = false
            var shotsOnGoal: Int = 0   //射正数
            var maxShoton: Boolean = false

            var yellowCards: Int = 0      //黄牌数
            var maxYellow: Boolean = false
            var redCards: Int = 0         //红牌数
            var maxRed: Boolean = false
            var ownGoals: Int = 0          //乌龙球数
            var maxOwngoal: Boolean = false
            var penaltiesMissed: Int = 0  //点球失败
            var maxMiss: Boolean = false


            override fun toString(): String {
                return "PlayerDataInfo(id=$id, name=$name, goalScored=$goalScored, " +
                        "maxGoal=$maxGoal, assists=$assists, maxAssist=$maxAssist, " +
                        "corners=$corners, maxCorner=$maxCorner, offsides=$offsides, " +
                        "maxOffside=$maxOffside, shotsGoal=$shotsGoal, maxShot=$maxShot, " +
                        "shotsOffGoal=$shotsOffGoal, maxShotoff=$maxShotoff, " +
                        "shotsOnGoal=$shotsOnGoal, maxShoton=$maxShoton, yellowCards=$yellowCards, " +
                        "maxYellow=$maxYellow, redCards=$redCards, maxRed=$maxRed," +
                        " ownGoals=$ownGoals, maxOwngoal=$maxOwngoal, penaltiesMissed=$penaltiesMissed, " +
                        "maxMiss=$maxMiss)"
            }


            /**
             * Copies only counts greater than zero, so zero or negative incoming values never
             * overwrite. Example: with goalScored 2 here, incoming 0 leaves 2, while incoming 3
             * sets 3. This means a count can't be lowered to zero through this method. The max
             * flags are left as they were.
             */
            fun updata(data: PlayerDataInfo) {
                if (data.goalScored > 0) {
                    this.goalScored = data.goalScored
                }
                if (data.assists > 0) {
                    this.assists = data.assists
                }
                if (data.corners > 0) {
                    this.corners = data.corners
                }
                if (data.offsides > 0) {
                    this.offsides = data.offsides
                }
                if (data.shotsGoal > 0) {
                    this.shotsGoal = data.shotsGoal
                }
                if (data.shotsOffGoal > 0) {
                    this.shotsOffGoal = data.shotsOffGoal
                }
                if (data.shotsOnGoal > 0) {
                    this.shotsOnGoal = data.shotsOnGoal
                }
                if (data.yellowCards > 0) {
                    this.yellowCards = data.yellowCards
                }
                if (data.redCards > 0) {
                    this.redCards = data.redCards
                }
                if (data.ownGoals > 0) {
                    this.ownGoals = data.ownGoals
                }
                if (data.penaltiesMissed > 0) {
                    this.penaltiesMissed = data.penaltiesMissed
                }
            }

            /**
             * Unlike updata, copies every counter as given, zeros included, and also replaces id
             * and name. Use it when the incoming record is meant to be the full current state.
             */
            fun updataLive(data: LiveStatisticsInfo.PlayerStatisitcData.PlayerDataInfo) {
                id=data.id
                name=data.name
                this.goalScored = data.goalScored
                this.assists = data.assists
                this.corners = data.corners
                this.offsides = data.offsides
                this.shotsGoal = data.shotsGoal
                this.shotsOffGoal = data.shotsOffGoal
                this.shotsOnGoal = data.shotsOnGoal
                this.yellowCards = data.yellowCards
                this.redCards = data.redCards
                this.ownGoals = data.ownGoals
                this.penaltiesMissed = data.penaltiesMissed

            }
        }

    }

    /**
     * Lists only eventList, statistic and textEvent. playerStatistic and the team names are left
     * out of the text.
     */
    override fun toString(): String {
        return "LiveInfo(eventList=$eventList, statistic=$statistic, textEvent=$textEvent)"
    }


}
