/*
 * Both bounds are nullable Double, so check maxMoney for null before formatting a range.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * The lowest and highest prize of a bonus-optimisation plan; maxMoney is absent where a plan
 * cannot keep the stake.
 */
class PrizeResultEntity : Serializable {
    var minMoney: Double? = null
    var maxMoney: Double? = null
}
