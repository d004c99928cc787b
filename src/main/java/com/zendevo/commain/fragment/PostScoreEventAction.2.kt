package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScorePostEventEntity

class PostScoreEventAction(
    private val fragment: ScoreWdlFragment,
    private val entity: ScoreMatchEntity?
) : () -> Unit {

    override fun invoke() {
        // Type 0 posts only the event value; other types also carry the match id, null without an
        // entity.
        if (fragment.getType() == 0) {
            fragment.getScoreViewModel().getScoreEvent().postValue(fragment.getEventValue())
        } else {
            fragment.getScoreViewModel().getScorePostEvent()
                .postValue(ScorePostEventEntity(fragment.getEventValue(), entity?.matchID))
        }
    }
}
