/*
 * Title and odds are nullable strings. isSelected starts false and only callers change it.
 */
package com.zendevo.architecture.entity

/**
 * One option cell of a match on the publish page: its name, its odds and whether it is picked.
 */
class PushOrderChildItem {
    var title: String? = null
    var odds: String? = null
    var isSelected: Boolean = false
}
