package com.zendevo.architecture.entity

class ScoreMatchEntity {

    var AwayApGoals: String? = null
    var AwayDisplayGoals: String? = null
    var AwayGoals: String? = null
    var AwayID: String? = null
    var AwayName: String? = null
    var AwayOtGoals: String? = null
    var CurPeriod: String? = null
    var LiveTime: String? = null
    var HalfAwayGoals: String? = null
    var HalfHomeGoals: String? = null
    var HandicapNumber: String? = null
    var HasFirstLine: String? = null
    var HomeApGoals: String? = null
    var HomeDisplayGoals: String? = null
    var HomeGoals: String? = null
    var HomeID: String? = null
    var HomeName: String? = null
    var HomeOtGoals: String? = null
    var LeagueID: String? = null
    var LeagueName: String? = null
    var LotteryNo: String? = null
    var MatchID: String? = null
    var MatchOrder: String? = null
    var MatchOrderCn: String? = null
    var MatchTime: String? = null
    var NeutralGround: String? = null
    var Reversion: String? = null
    var RoundName: String? = null
    var Status: Int? = null
    var IsText: String? = null
    var VideoStatus: String? = null
    var WeekCn: String? = null
    var Users: List<ScoreUser>? = null
    var isShowSelect: Boolean = false
    var isShowLive: Boolean = false
    var isShowZhuanjia: Boolean = false
    var CurrentPERodStart: String? = null
    var RealMatchTime: String? = null
    var stopPageTime: Int = 0
    var updated = 0  //比分时间戳
    var eventList: MutableList<ScoreMatchEvnetEntity> = mutableListOf()
    var isFollow: String = "N"


    /**
     * Ignores a null entity or a status of "-1", keeping the previous time and goals.
     */
    fun upDataScore(entity: PushBaskEventEntity?){
        if (entity != null && entity.status != "-1") {
            this.LiveTime = entity.time
            this.HomeGoals = entity.tt_home
            this.AwayGoals = entity.tt_away
        }
    }

    /**
     * A null entity sets all three fields to null. A non-numeric status throws
     * NumberFormatException from toInt.
     */
    fun upDataState(entity: PushBaskEventEntity?){
        this.LiveTime = entity?.time
        this.CurPeriod = entity?.cur_period
        this.Status = entity?.status?.toInt()
    }

    /**
     * Period start changes only when present, and stoppage time only when above zero, so zero
     * keeps the old value. Status and updated are always overwritten, even with null.
     */
    fun upLiveData(scorePushData: ScorePushData){
        this.RealMatchTime = if (scorePushData.current_period_start!=null) scorePushData.current_period_start.toString() else this.RealMatchTime
        this.stopPageTime = if (scorePushData.total_stoppage_time>0) scorePushData.total_stoppage_time else stopPageTime
        this.Status = scorePushData.status
        this.updated =scorePushData.updated
        // In each pair, index 0 is home and index 1 is away. A pair with fewer than two items
        // throws. A null result leaves all goals unchanged.
        scorePushData.result?.let {
            it.ft?.let {
                this.HomeGoals = it[0].toString()
                this.AwayGoals = it[1].toString()
            }
            it.ht?.let {
                this.HalfHomeGoals = it[0].toString()
                this.HalfAwayGoals = it[1].toString()
            }
            it.ot?.let {
                this.HomeOtGoals = it[0].toString()
                this.AwayOtGoals = it[1].toString()
            }
            it.pt?.let {
                this.HomeApGoals = it[0].toString()
                this.AwayApGoals = it[1].toString()
            }
            it.all?.let {
                this.HomeDisplayGoals = it[0].toString()
                this.AwayDisplayGoals = it[1].toString()
            }

        }
        // Events are replaced, not merged. Null events leave the list empty.
        eventList.clear()
        scorePushData.events?.forEach {
            eventList.add(ScoreMatchEvnetEntity(it))
        }

    }

}
