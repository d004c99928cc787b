/*
 * Holds the header data for one match: team identities, ranks, logos, schedule details, and scores
 * split by period. All fields are mutable so the instance can be patched in place. updata copies
 * live values from a ScorePushData onto those fields, and toString renders most fields as text.
 */
package com.zendevo.architecture.entity

class MatchHeaderInfo {
    var homeName: String? = null
    var homeId = 0
    var homeRank: String? = null
    var awayName: String? = null
    var awayId = 0
    var awayRank: String? = null
    var homeLogo: String? = null
    var awayLogo: String? = null
    var leagueName: String? = null
    var matchDate: String? = null
    var beginTime: String? = null
    var homeGoals: Int? = null
    var awayGoals: Int? = null
    var homeHtGoals: Int? = null
    var awayHtGoals: Int? = null
    var homeOtGoals: Int? = null
    var awayOtGoals: Int? = null
    var homeApGoals: Int? = null
    var awayApGoals: Int? = null
    var roundDesc: String? = null
    var doubleScoreDesc: String? = null
    var doubleHomeScore: String? = null
    var doubleAwayScore: String? = null
    var status: Int? = null
    var minute: String? = null
    var event: String? = null
    var eventId: String? = null
    var leagueId = 0
    var fixtureName: String? = null
    var groupName: String? = null
    var turnName: String? = null
    var weather: String? = null
    var temperature: String? = null
    var startTime: String? = null
    var isFollow: String? = null
    var column: List<String>? = null
    var neutralGround: String? = null
    var venue: String? = null
    var updated = 0
    var stoppageTime = 0
    var liveStartTime: String? = null

    var homeCtGoals: Int? = null
    var awayCtGoals: Int? = null
    var isStart: Int = 0
    var homePrice: String?=null
    var awayPrice: String?=null

    /**
     * Omits eventId, isStart, homePrice and awayPrice, so those fields never appear in the output.
     */
    override fun toString(): String {
        return "MatchHeaderInfo(homeName=$homeName, homeId=$homeId, homeRank=$homeRank, awayName=$awayName, awayId=$awayId, awayRank=$awayRank, homeLogo=$homeLogo, awayLogo=$awayLogo, leagueName=$leagueName, matchDate=$matchDate, beginTime=$beginTime, homeGoals=$homeGoals, awayGoals=$awayGoals, homeHtGoals=$homeHtGoals, awayHtGoals=$awayHtGoals, homeOtGoals=$homeOtGoals, awayOtGoals=$awayOtGoals, homeApGoals=$homeApGoals, awayApGoals=$awayApGoals, roundDesc=$roundDesc, doubleScoreDesc=$doubleScoreDesc, doubleHomeScore=$doubleHomeScore, doubleAwayScore=$doubleAwayScore, status=$status, minute=$minute, event=$event, leagueId=$leagueId, fixtureName=$fixtureName, groupName=$groupName, turnName=$turnName, weather=$weather, temperature=$temperature, startTime=$startTime, isFollow=$isFollow, column=$column, neutralGround=$neutralGround, venue=$venue, updated=$updated, stoppageTime=$stoppageTime, liveStartTime=$liveStartTime, homeCtGoals=$homeCtGoals, awayCtGoals=$awayCtGoals)"
    }


    /**
     * Writes straight into this instance, so anyone holding it sees the new values. stoppageTime,
     * status and updated are always overwritten, while a null period start, a null result or a
     * null score pair leaves the earlier values in place.
     */
    fun updata(scorePushData: ScorePushData) {
        scorePushData.current_period_start?.let {
            // The value passes through Int before being stored as text, so liveStartTime holds a
            // whole-number string.
            liveStartTime = it.toInt().toString()
        }
        stoppageTime = scorePushData.total_stoppage_time

        status = scorePushData.status
        updated = scorePushData.updated

        // Each score pair is read as home at index 0 and away at index 1, so a present pair needs
        // at least two entries; for example, ft of [2, 1] sets homeGoals 2 and awayGoals 1.
        scorePushData.result?.let {

            it.ft?.let {
                homeGoals = it[0]
                awayGoals = it[1]
            }
            it.ot?.let {
                homeOtGoals = it[0]
                awayOtGoals = it[1]
            }

            it.pt?.let {
                homeApGoals = it[0]
                awayApGoals = it[1]
            }

            it.ht?.let {
                homeHtGoals = it[0]
                awayHtGoals = it[1]
            }
            // The all pair feeds the Ct fields; this is the only place in the class that sets
            // them.
            it.all?.let {
                homeCtGoals = it[0]
                awayCtGoals = it[1]
            }

        }
    }
}
