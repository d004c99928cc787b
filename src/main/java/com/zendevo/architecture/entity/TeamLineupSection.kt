/*
 * Wraps either a header string or a TeamChildLineup as one row of a sectioned list adapter, with
 * isHeader telling them apart.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class TeamLineupSection(override val isHeader: Boolean) : SectionEntity {

    var header: String? = null
    var childeLineup: TeamChildLineup? = null

    constructor(isHeader: Boolean,header: String?) : this(isHeader) {
        this.header = header
    }

    constructor(t: TeamChildLineup) : this(false) {
        this.childeLineup = t
    }
}
