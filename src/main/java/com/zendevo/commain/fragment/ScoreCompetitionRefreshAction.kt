package com.zendevo.commain.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

class ScoreCompetitionRefreshAction(private val fragment: ScoreWdlFragment) : () -> Unit {

    override fun invoke() {
        fragment.getRefreshLayout()?.finishRefresh()
        LiveEventBus.get("tag_score_refresh").post(1)
        // Same as RefreshAndNotifyAction, plus onLoadFinished after the broadcast.
        fragment.onLoadFinished()
    }
}
