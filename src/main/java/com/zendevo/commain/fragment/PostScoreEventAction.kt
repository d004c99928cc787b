package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity

internal class PostScoreEventAction(
    private val fragment: ScoreBaskFragment,
    private val entity: ScoreMatchEntity?
) : () -> Unit {
    override fun invoke() {
        // Tab 0 posts only the sport code; any other tab also sends the match id, null when entity
        // is null.
        if (fragment.tabType == 0) {
            fragment.viewModel.scoreEvent()
                .postValue(fragment.sportCode)
        } else {
            fragment.viewModel.followEvent()
                .postValue(ScorePostEventEntity(fragment.sportCode, entity?.matchID))
        }
    }
}
