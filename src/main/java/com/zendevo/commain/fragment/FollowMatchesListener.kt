package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity

class FollowMatchesListener(private val fragment: ScoreWdlFragment) : (List<ScoreMatchEntity>?) -> Unit {

    /**
     * Replaces the list; null input leaves it empty, every match marked followed.
     */
    override fun invoke(matches: List<ScoreMatchEntity>?) {
        fragment.getMatchList().clear()
        matches?.forEach {
            it.follow = "Y"
            fragment.getMatchList().add(it)
        }
        fragment.notifyMatchListChanged()
    }
}
