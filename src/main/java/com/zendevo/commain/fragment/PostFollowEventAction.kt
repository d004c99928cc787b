package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity

internal class PostFollowEventAction(
    private val fragment: ScoreBdBodyFragment,
    private val entity: ScoreMatchEntity?
) : () -> Unit {
    override fun invoke() {
        if (fragment.followId == "") {
            fragment.viewModel.followEvent().postValue(ScorePostEventEntity(fragment.followId, entity?.matchID))
        } else {
            fragment.viewModel.unfollowEvent().postValue(fragment.followId)
        }
    }
}
