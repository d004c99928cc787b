package com.zendevo.commain.fragment

import com.zendevo.commain.entity.ScoreBeidanGroupEntity

internal class EmptyBeidanListFactory : Function0<MutableList<ScoreBeidanGroupEntity>> {
    override fun invoke(): MutableList<ScoreBeidanGroupEntity> = ArrayList()
}
