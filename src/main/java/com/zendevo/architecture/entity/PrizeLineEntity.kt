/*
 * Describes one line: its pass type, its options keyed by match, and the count and prizes under
 * the plan. num defaults to 0 and both prizes default to 0.0.
 */
package com.zendevo.architecture.entity

import java.io.Serializable

/**
 * One line of a slip (one combination of options of its pass type): the options keyed by match,
 * its prize per unit, its count under the plan and the prize of that count.
 */
class PrizeLineEntity : Serializable {
    /** The line's options as the server sends them back for publishing. */
    var vall: String? = null
    var passType: String? = null
    var num: Int = 0
    var prize: Double = 0.0
    var totalPrize: Double = 0.0
    /**
     * A LinkedHashMap, so iterating it returns the options in the order they were put in.
     */
    var line: LinkedHashMap<String, PrizeLineBodyEntity>? = null
}
