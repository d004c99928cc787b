package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

internal class MatchesLoadedAction(private val fragment: ScoreBaskFragment) :
    (List<ScoreMatchEntity>?) -> Unit {
    override fun invoke(result: List<ScoreMatchEntity>?) {
        // A null result leaves the list empty, and every loaded match is marked followed.
        fragment.matchList.clear()
        result?.forEach {
            it.follow = "Y"
            fragment.matchList.add(it)
        }
        fragment.updateAdapter()
    }
}
