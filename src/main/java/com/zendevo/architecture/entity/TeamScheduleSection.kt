/*
 * Wraps either a header string or a MatchInfo as one row of a sectioned list adapter, with
 * isHeader telling them apart.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class TeamScheduleSection(override val isHeader: Boolean) : SectionEntity {

    var header: String? = null
    var matchInfos: MatchInfo? = null

    constructor(isHeader: Boolean,header: String?) : this(isHeader) {
        this.header = header
    }

    constructor(t: MatchInfo) : this(false) {
        this.matchInfos = t
    }
}
