package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal object EmptyMatchListFactory : () -> MutableList<ScoreMatchEntity> {
    /**
     * Same behaviour as EmptyMatchListProvider, with a new list on each call.
     */
    override fun invoke(): MutableList<ScoreMatchEntity> = mutableListOf()
}
