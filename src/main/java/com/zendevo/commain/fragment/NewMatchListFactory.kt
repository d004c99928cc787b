package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

object NewMatchListFactory : () -> MutableList<ScoreMatchEntity> {

    /**
     * Same as NewMatchListProvider; each call yields a fresh empty list.
     */
    override fun invoke(): MutableList<ScoreMatchEntity> = ArrayList()
}
