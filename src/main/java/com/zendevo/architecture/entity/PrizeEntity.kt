/*
 * Holds the three optimisation plans as nullable fields. plans() returns them as one list that
 * always has three entries: average at index 0, hot at 1 and cold at 2. A missing plan becomes a
 * fresh PrizeBodyEntity with null fields, so callers can index the list without null checks but
 * must still check each plan's contents.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * 奖金优化结果（mc.data.prizereview.getprizelist）: the three plans the optimisation page offers,
 * in its order — 平均优化 (prizes evened out), 博热保本 (the favourites' lines get the rest once
 * every line keeps its stake), 博冷保本 (the long shots' lines get it).
 */
class PrizeEntity : Serializable {
    var average: PrizeBodyEntity? = null
    var hot: PrizeBodyEntity? = null
    var cold: PrizeBodyEntity? = null

    /** The three plans in the page's order; a plan the server left out is an empty one. */
    fun plans(): MutableList<PrizeBodyEntity> =
        mutableListOf(average ?: PrizeBodyEntity(), hot ?: PrizeBodyEntity(), cold ?: PrizeBodyEntity())
}
