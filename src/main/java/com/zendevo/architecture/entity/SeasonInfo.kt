package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 联赛赛季；column 为该赛季的栏目（schedule、opportunity …）
 */
class SeasonInfo : Serializable {
    var leagueId: String? = null
    var seasonId: String? = null
    var seasonName: String? = null
    var column: List<String>? = null
}
