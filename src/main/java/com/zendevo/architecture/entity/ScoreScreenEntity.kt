package com.zendevo.architecture.entity

/**
 * One league of the score filter: its name, id, how many listed matches it has, and whether it is
 * picked.
 */
class ScoreScreenEntity(var leagueName: String?, var leagueID: String?, var mCounts: Int) {
    var isSelect: Boolean = false
}
