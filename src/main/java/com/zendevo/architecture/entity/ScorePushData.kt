/*
 * Carries one live score push for a match; updata copies just the overall result pair from another
 * push into the goal strings.
 */
package com.zendevo.architecture.entity

class ScorePushData {
    var a_name: String? = null
    var awayGoal: String? = null
    val current_period_start: Int? = null
    var updated: Int = 0
    var status: Int? = null
    var homeGoal: String? = null
    var total_stoppage_time: Int = 0
    var h_name: String? = null
    var match_id: Int? = null
    var time: Int? = null
    var result: ScoreResult?= null
    var events: List<List<String>>? = null
    var del_events: List<List<String>>? = null
    var cur_event: List<Int>? = null


    /**
     * Other fields of score are ignored; all needs two entries, index 0 home and 1 away.
     */
    fun updata(score: ScorePushData){
        score.result?.all?.let {
            this.homeGoal = it[0].toString()
            this.awayGoal = it[1].toString()
        }
    }

}
