package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreSectionEntity

internal object EmptySectionListProvider : () -> MutableList<ScoreSectionEntity> {
    /**
     * Returns a new mutable list on each call, so callers can modify it.
     */
    override fun invoke(): MutableList<ScoreSectionEntity> = mutableListOf()
}
