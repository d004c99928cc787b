/*
 * Item for a sectioned list that is either a round header or a match row; the match constructor
 * always marks it non-header.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class ScheduleInfoSection: SectionEntity {
    override val isHeader:Boolean
    var header: ScheduleData.RoundInfo? = null
    var matchInfos:MatchInfo? = null

    /**
     * Used alone, this leaves both header and matchInfos null.
     */
    constructor(isHeader:Boolean) {
        this.isHeader = isHeader
    }

    constructor(isHeader:Boolean,header:ScheduleData.RoundInfo?): this(isHeader) {
        this.header = header
    }

    constructor(t:MatchInfo): this(false) {
        matchInfos = t
    }
}
