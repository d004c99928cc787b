package com.zendevo.commain.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

class RefreshAndNotifyAction(private val fragment: ScoreWdlFragment) : () -> Unit {

    override fun invoke() {
        fragment.getRefreshLayout()?.finishRefresh()
        // Every listener on tag_score_refresh receives this; the payload is always 1.
        LiveEventBus.get("tag_score_refresh").post(1)
    }
}
