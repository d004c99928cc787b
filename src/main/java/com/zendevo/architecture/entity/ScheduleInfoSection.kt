package com.zendevo.architecture.entity

import app.listitem.c_2

class ScheduleInfoSection: c_2 {
    override val isHeader:Boolean
    var header: ScheduleData.RoundInfo? = null
    var matchInfos:MatchInfo? = null

    constructor(isHeader:Boolean) {
        this.isHeader = isHeader
    }

    constructor(isHeader:Boolean,header:ScheduleData.RoundInfo?): this(isHeader) {
        this.header = header
    }

    /**
     * Built from a MatchInfo, the section is never a header and header stays null.
     */
    constructor(t:MatchInfo): this(false) {
        matchInfos = t
    }
}
