/*
 * Pairs isHeader with either a header string or one PlayRat, so a single sectioned list can hold
 * both kinds of row.
 */
package com.zendevo.architecture.entity

import com.chad.library.adapter.base.entity.SectionEntity

class ClubItemSection(override val isHeader: Boolean) : SectionEntity {
    var header: String? = null
    var playRat: PlayRat? = null

    constructor(isHeader: Boolean, header: String?) : this(isHeader) {
        this.header = header
    }

    constructor(t: PlayRat) : this(false) {
        playRat = t
    }
}
