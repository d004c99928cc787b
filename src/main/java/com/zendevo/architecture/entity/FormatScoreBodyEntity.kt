/*
 * Four nullable strings for one formation's record, kept Serializable so FormatBody.Scores can be
 * serialized.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 一支球队用某阵型的战绩：阵型、胜平负、得分、进失球
 */
class FormatScoreBodyEntity : Serializable {
    var formation: String? = null
    var record: String? = null
    var score: String? = null
    var goals: String? = null
}
