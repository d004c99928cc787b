/*
 * Joins a plan's prize range with its line list. Both are nullable, so a plan that
 * PrizeEntity.plans builds empty has neither, and its isSelect is false.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * One bonus-optimisation plan (平均优化 / 博热保本 / 博冷保本): its prize range and the slip's
 * lines with the multiple each one gets under the plan.
 */
class PrizeBodyEntity : Serializable {
    var prizeResult: PrizeResultEntity? = null
    var lineList: MutableList<PrizeLineEntity>? = null

    /** Whether this plan is the one picked on the optimisation page. */
    var isSelect: Boolean = false
}
