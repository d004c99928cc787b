package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal object EmptyMatchListProvider : () -> MutableList<ScoreMatchEntity> {
    /**
     * Returns a new mutable list on each call, so callers never share one.
     */
    override fun invoke(): MutableList<ScoreMatchEntity> = mutableListOf()
}
