package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal class ListLoadedAction(
    private val fragment: ScoreBdBodyFragment
) : (MutableList<ScoreMatchEntity>?) -> Unit {
    override fun invoke(data: MutableList<ScoreMatchEntity>?) {
        fragment.matchList.clear()
        data?.forEach {
            it.isFollow = ""
            fragment.matchList.add(it)
        }
        fragment.refreshList()
    }
}
