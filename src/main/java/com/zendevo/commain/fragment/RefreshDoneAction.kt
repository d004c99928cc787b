package com.zendevo.commain.fragment

import com.jeremyliao.liveeventbus.LiveEventBus

internal class RefreshDoneAction(
    private val fragment: ScoreBdBodyFragment
) : () -> Unit {
    override fun invoke() {
        fragment.smartRefreshLayout?.finishRefresh()
        LiveEventBus.get("tag_score_refresh")
            .post(1)
    }
}
