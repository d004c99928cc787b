package com.zendevo.commain.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

internal class RefreshAfterMatchesAction(private val fragment: ScoreBaskFragment) : () -> Unit {
    override fun invoke() {
        fragment.refreshLayout?.finishRefresh()
        // Posts 1 on the shared score-refresh tag after the refresh layout call.
        LiveEventBus.get("tag_score_refresh").post(1)
    }
}
