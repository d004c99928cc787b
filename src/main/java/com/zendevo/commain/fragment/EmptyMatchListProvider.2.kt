package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal class EmptyMatchListProvider : Function0<MutableList<ScoreMatchEntity>> {
    override fun invoke(): MutableList<ScoreMatchEntity> = ArrayList()
}
