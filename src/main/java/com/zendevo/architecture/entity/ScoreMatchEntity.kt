/*
 * Holds one match's scores, timing and status as strings, filled by Gson from the JSON keys named
 * in each SerializedName and then updated in place as pushes arrive. upDataScore and upDataState
 * copy fields from a PushBaskEventEntity, while upLiveData applies a ScorePushData by rewriting
 * score pairs and rebuilding eventList.
 */
package com.zendevo.architecture.entity

import com.google.gson.annotations.SerializedName

class ScoreMatchEntity {

    @SerializedName("AwayApGoals") var awayApGoals: String? = null
    @SerializedName("AwayDisplayGoals") var awayDisplayGoals: String? = null
    @SerializedName("AwayGoals") var awayGoals: String? = null
    @SerializedName("AwayID") var awayID: String? = null
    @SerializedName("AwayName") var awayName: String? = null
    @SerializedName("AwayOtGoals") var awayOtGoals: String? = null
    @SerializedName("CurPeriod") var curPeriod: String? = null
    @SerializedName("LiveTime") var liveTime: String? = null
    @SerializedName("HalfAwayGoals") var halfAwayGoals: String? = null
    @SerializedName("HalfHomeGoals") var halfHomeGoals: String? = null
    @SerializedName("HandicapNumber") var handicapNumber: String? = null
    @SerializedName("HasFirstLine") var hasFirstLine: String? = null
    @SerializedName("HomeApGoals") var homeApGoals: String? = null
    @SerializedName("HomeDisplayGoals") var homeDisplayGoals: String? = null
    @SerializedName("HomeGoals") var homeGoals: String? = null
    @SerializedName("HomeID") var homeID: String? = null
    @SerializedName("HomeName") var homeName: String? = null
    @SerializedName("HomeOtGoals") var homeOtGoals: String? = null
    @SerializedName("LeagueID") var leagueID: String? = null
    @SerializedName("LeagueName") var leagueName: String? = null
    @SerializedName("LotteryNo") var lotteryNo: String? = null
    @SerializedName("MatchID") var matchID: String? = null
    @SerializedName("MatchOrder") var matchOrder: String? = null
    @SerializedName("MatchOrderCn") var matchOrderCn: String? = null
    @SerializedName("MatchTime") var matchTime: String? = null
    @SerializedName("NeutralGround") var neutralGround: String? = null
    @SerializedName("Reversion") var reversion: String? = null
    @SerializedName("RoundName") var roundName: String? = null
    @SerializedName("Status") var status: Int? = null
    @SerializedName("IsText") var isText: String? = null
    @SerializedName("VideoStatus") var videoStatus: String? = null
    @SerializedName("WeekCn") var weekCn: String? = null
    @SerializedName("Users") var users: List<ScoreUser>? = null
    var isShowSelect: Boolean = false
    var isShowLive: Boolean = false
    var isShowZhuanjia: Boolean = false
    @SerializedName("CurrentPERodStart") var currentPERodStart: String? = null
    @SerializedName("RealMatchTime") var realMatchTime: String? = null
    /**
     * Stays 0 until upLiveData sees a positive stoppage time, then keeps the last positive value.
     */
    var stopPageTime: Int = 0
    var updated = 0  //比分时间戳
    var eventList: MutableList<ScoreMatchEvnetEntity> = mutableListOf()
    var isFollow: String = "N"


    /**
     * Copies time and totals only when the push exists and its status is not "-1"; otherwise every
     * field is left as it was.
     */
    fun upDataScore(entity: PushBaskEventEntity?){
        if (entity != null && entity.status != "-1") {
            this.liveTime = entity.time
            this.homeGoals = entity.tt_home
            this.awayGoals = entity.tt_away
        }
    }

    /**
     * Unlike upDataScore this has no null guard, so a null entity sets liveTime, curPeriod and
     * status to null, and a non-numeric status string makes toInt throw NumberFormatException.
     */
    fun upDataState(entity: PushBaskEventEntity?){
        this.liveTime = entity?.time
        this.curPeriod = entity?.cur_period
        this.status = entity?.status?.toInt()
    }

    fun upLiveData(scorePushData: ScorePushData){
        // A missing period start keeps the previous value, e.g. a start of 1700 is stored as
        // "1700" and a later push with null start leaves "1700".
        this.realMatchTime = if (scorePushData.current_period_start!=null) scorePushData.current_period_start.toString() else this.realMatchTime
        // Zero or negative stoppage time counts as absent, so the last positive value is kept.
        this.stopPageTime = if (scorePushData.total_stoppage_time>0) scorePushData.total_stoppage_time else stopPageTime
        // Status and updated are always overwritten, so a push without a status clears it to null.
        this.status = scorePushData.status
        this.updated =scorePushData.updated
        // Each result pair is read as index 0 home and index 1 away, e.g. ft [2, 1] gives
        // homeGoals "2" and awayGoals "1"; a null pair keeps the old strings, and a pair with
        // fewer than two entries throws an index out-of-bounds exception.
        scorePushData.result?.let {
            it.ft?.let {
                this.homeGoals = it[0].toString()
                this.awayGoals = it[1].toString()
            }
            it.ht?.let {
                this.halfHomeGoals = it[0].toString()
                this.halfAwayGoals = it[1].toString()
            }
            it.ot?.let {
                this.homeOtGoals = it[0].toString()
                this.awayOtGoals = it[1].toString()
            }
            it.pt?.let {
                this.homeApGoals = it[0].toString()
                this.awayApGoals = it[1].toString()
            }
            it.all?.let {
                this.homeDisplayGoals = it[0].toString()
                this.awayDisplayGoals = it[1].toString()
            }

        }
        // Events are replaced rather than merged, so a push with null events leaves the list
        // empty.
        eventList.clear()
        scorePushData.events?.forEach {
            eventList.add(ScoreMatchEvnetEntity(it))
        }

    }

}
