package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal class EmptyMatchListFactory : Function0<MutableList<ScoreMatchEntity>> {
    override fun invoke(): MutableList<ScoreMatchEntity> = ArrayList()
}
