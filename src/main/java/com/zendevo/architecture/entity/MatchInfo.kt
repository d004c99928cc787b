/*
 * Holds one match's display data as nullable, mutable fields and merges fresh data into an
 * existing instance instead of replacing it. One updata overload copies live fields from another
 * MatchInfo; the other copies them from a ScorePushData. Both leave team, league and identity
 * fields untouched. EventInfo holds a single match event and can be built from a push record or
 * from a positional list of strings.
 */
package com.zendevo.architecture.entity

class MatchInfo {
    var matchId: String? = null
    var defaultMatch: String? = null
    var homeName: String? = null
    var awayName: String? = null
    var homeId: String? = null
    var awayId: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    var matchTime: String? = null
    var matchLtime: String? = null
    var leagueName: String? = null
    var leagueLevel: Int = 0
    var roundName: String? = null
    var matchOrder: String? = null
    var stageRound: String? = null
    var groupName: String? = null
    var roundDesc: String? = null
    var doubleScoreDesc: String? = null
    var doubleHomeScore: String? = null
    var doubleAwayScore: String? = null
    var status: Int? = null
    var score: String? = null
    var minute: String? = null
    var isFollow: String? = null //是否已经被关注
    var halfScore: String? = null
    var homeGoal: String? = null
    var awayGoal: String? = null
    var otScore: String? = null //加时赛比分
    var homeOtGoal: String? = null //加时赛主队进球
    var awayOtGoal: String? = null //加时赛客队进球
    var apScore: String? = null //点球大战比分
    var homeApGoal: String? = null //点球大战主队进球
    var awayApGoal: String? = null //点球大战客队进球
    var eventList: ArrayList<EventInfo>? = null//事件
    var realMatchTime: Int? = null
    var neutralGround: String? = null
    var homePosition: String? = null
    var awayPosition: String? = null
    var matchDate: String? = null
    /**
     * Written by the push-based updata only; the MatchInfo-based overload never copies it.
     */
    var updated: Int = 0
    /**
     * Reset to false on every push-based update.
     */
    var showTips: Boolean = false
    var showTeam: Int? = null
    var hasLineUp: String? = null //比赛首发

    var stoppageTime: Int = 0 //补时的时间
    var liveStartTime: String? = null //当前阶段的开始时间

    var ctScore: String? = null //全场的比分
    var homeCtGoal: String? = null //主队的总进球数
    var awayCtGoal: String? = null //客队的总进球数
    var tags: List<String>? = null //标签

    constructor()

    override fun toString(): String {
        return "MatchInfo(matchId=$matchId, defaultMatch=$defaultMatch, homeName=$homeName, awayName=$awayName, homeId=$homeId, awayId=$awayId, homeLogo=$homeLogo, awayLogo=$awayLogo, matchTime=$matchTime, matchLtime=$matchLtime, leagueName=$leagueName, leagueLevel=$leagueLevel, roundName=$roundName, matchOrder=$matchOrder, stageRound=$stageRound, groupName=$groupName, roundDesc=$roundDesc, doubleScoreDesc=$doubleScoreDesc, doubleHomeScore=$doubleHomeScore, doubleAwayScore=$doubleAwayScore, status=$status, score=$score, minute=$minute, isFollow=$isFollow, halfScore=$halfScore, homeGoal=$homeGoal, awayGoal=$awayGoal, otScore=$otScore, homeOtGoal=$homeOtGoal, awayOtGoal=$awayOtGoal, apScore=$apScore, homeApGoal=$homeApGoal, awayApGoal=$awayApGoal, eventList=$eventList, realMatchTime=$realMatchTime, neutralGround=$neutralGround, homePosition=$homePosition, awayPosition=$awayPosition, matchDate=$matchDate, updated=$updated, showTips=$showTips, showTeam=$showTeam, hasLineUp=$hasLineUp, stoppageTime=$stoppageTime, liveStartTime=$liveStartTime, ctScore=$ctScore, homeCtGoal=$homeCtGoal, awayCtGoal=$awayCtGoal, tags=$tags)"
    }

    /**
     * 用另一个MatchInfo的数据更新当前的数据
     */
    fun updata(matchInfo: MatchInfo) {
        // Only liveStartTime and the three full-match fields skip null incoming values and keep
        // their old values. The score fields below are copied unconditionally, so a null in the
        // source clears them here.
        if (matchInfo.liveStartTime != null)
            this.liveStartTime = matchInfo.liveStartTime!!
        this.stoppageTime = matchInfo.stoppageTime
        if (matchInfo.ctScore != null)
            this.ctScore = matchInfo.ctScore!!
        if (matchInfo.homeCtGoal != null)
            this.homeCtGoal = matchInfo.homeCtGoal!!
        if (matchInfo.awayCtGoal != null)
            this.awayCtGoal = matchInfo.awayCtGoal!!
        this.status = matchInfo.status
        this.score = matchInfo.score
        this.halfScore = matchInfo.halfScore
        this.homeGoal = matchInfo.homeGoal
        this.awayGoal = matchInfo.awayGoal
        this.otScore = matchInfo.otScore //加时赛比分
        this.homeOtGoal = matchInfo.homeOtGoal //加时赛主队进球
        this.awayOtGoal = matchInfo.awayOtGoal //加时赛客队进球
        this.homeApGoal = matchInfo.homeApGoal //点球大战主队进球
        this.awayApGoal = matchInfo.awayApGoal //点球大战客队进球
        this.apScore = matchInfo.apScore //点球大战比分
        // Assigns the same list reference, so both MatchInfo instances share one ArrayList
        // afterwards.
        this.eventList = matchInfo.eventList //事件
    }

    /**
     * mode defaults to 0. Only mode 1 also writes homeCtGoal and awayCtGoal from the full-match
     * result.
     */
    fun updata(scorePushData: ScorePushData, mode: Int = 0) {
        //当前阶段的开始时间
        if (scorePushData.current_period_start != null)
            // Passed through toInt() so that liveStartTime holds whole-number text.
            this.liveStartTime = scorePushData.current_period_start.toInt().toString()
        //补时的时间
        this.stoppageTime = scorePushData.total_stoppage_time
        //比赛状态
        this.status = scorePushData.status
        //更新时间
        this.updated = scorePushData.updated
        // If result is null, every score field keeps its previous value. Inside the block, each
        // pair is applied only when present and must have at least two elements. For example, ft =
        // [2, 1] gives score "2-1", homeGoal "2" and awayGoal "1".
        scorePushData.result?.run {
            if (ft != null) {
                score = "${ft[0]}-${ft[1]}"
                homeGoal = ft[0].toString()
                awayGoal = ft[1].toString()
            }
            //半场比赛结果
            if (ht != null) {
                halfScore = "${ht[0]}-${ht[1]}"
            }
            //加时赛结果
            if (ot != null) {
                otScore = "${ot[0]}-${ot[1]}"
                homeOtGoal = ot[0].toString()
                awayOtGoal = ot[1].toString()
            }
            //点球大战结果
            if (pt != null) {
                apScore = "${pt[0]}-${pt[1]}"
                homeApGoal = pt[0].toString()
                awayApGoal = pt[1].toString()
            }
            //全场比赛结果
            if (all != null) {
                ctScore = "${all[0]}-${all[1]}"
                // ctScore is written whenever all is present, but the per-team totals change only
                // when mode is 1. With mode 0 they keep whatever updata(MatchInfo) or earlier code
                // set.
                if (mode == 1) {
                    homeCtGoal = all[0].toString()
                    awayCtGoal = all[1].toString()
                }
            }
        }
        //各种比赛事件

        val eveList = ArrayList<EventInfo>()
        // A null events list yields an empty list. eventList is therefore always replaced and
        // non-null after this call, which discards earlier events.
        scorePushData.events?.forEach { event ->
            eveList.add(EventInfo(event))
        }
        eventList = eveList
        showTips = false
    }

    /**
     * One match event. team and type stay as Ints; time and the player names stay as text.
     */
    class EventInfo {
        var team: Int? = null
        var time: String? = null
        var type: Int? = null
        var playerName: String? = null
        var inPlayer: String? = null //换人进来的球员
        var outPlayer: String? = null //换人出去的球员

        override fun toString(): String {
            return "EventInfo{" +
                    "team=" + team +
                    ", time='" + time + '\''.toString() +
                    ", type=" + type +
                    ", playerName='" + playerName + '\''.toString() +
                    ", inPlayer='" + inPlayer + '\''.toString() +
                    ", outPlayer='" + outPlayer + '\''.toString() +
                    '}'.toString()
        }

        constructor() {

        }

        /**
         * Fills only the single-player field; inPlayer and outPlayer stay null for events built
         * this way.
         */
        constructor(pushInfo: LivePushInfo.PushInfoData) {
            team = pushInfo.team
            time = pushInfo.time.toString()
            type = pushInfo.type
            playerName = pushInfo.player_name
        }

        /**
         * Reads fields by position: 0 is type, 2 is time, 3 is team. Index 5 is the player, except
         * for type "60", where 5 is the incoming and 7 the outgoing player. For example,
         * ["60","x","45","1","x","A","x","B"] gives type 60, time "45", team 1, inPlayer "A" and
         * outPlayer "B".
         */
        constructor(scoreEvent: List<String>) {
            try {
                // A non-numeric entry or a too-short list throws. The catch below swallows it, so
                // fields assigned before the failure keep their values and the rest stay null.
                type = scoreEvent[0].toInt()
                time = scoreEvent[2]
                team = scoreEvent[3].toInt()
                if (scoreEvent[0] == "60") {
                    inPlayer = scoreEvent[5]
                    outPlayer = scoreEvent[7]
                } else {
                    playerName = scoreEvent[5]
                }
            } catch (ignored: Exception) {
            }

        }

    }
}
