package com.zendevo.commain.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

internal class ScoreRefreshAction(private val fragment: ScoreBaskFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshLayout?.finishRefresh()
        LiveEventBus.get("tag_score_refresh").post(1)
        // Runs after the refresh event is posted, which RefreshAfterMatchesAction does not do.
        fragment.onDataLoaded()
    }
}
