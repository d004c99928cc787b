package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreSectionEntity

object NewSectionListFactory : () -> MutableList<ScoreSectionEntity> {

    /**
     * Each call returns a new ArrayList, so callers never share state.
     */
    override fun invoke(): MutableList<ScoreSectionEntity> = ArrayList()
}
