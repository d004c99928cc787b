package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

object NewMatchListProvider : () -> MutableList<ScoreMatchEntity> {

    /**
     * Same as NewMatchListFactory; each call yields a fresh empty list.
     */
    override fun invoke(): MutableList<ScoreMatchEntity> = ArrayList()
}
