/*
 * Five nullable strings describing one option inside a line. odds stays text, so parse it before
 * any arithmetic.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * One match's option within a slip line: the match, the team, the option and its odds; hn is the
 * handicap shown beside it ("-1", "+1").
 */
class PrizeLineBodyEntity : Serializable {
    var matchOrderCn: String? = null
    var teamName: String? = null
    var hn: String? = null
    var optName: String? = null
    var odds: String? = null
}
