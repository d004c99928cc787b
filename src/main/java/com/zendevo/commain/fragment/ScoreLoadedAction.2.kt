package com.zendevo.commain.fragment

import com.zendevo.architecture.entity.ScoreEntity

internal class ScoreLoadedAction(
    private val fragment: ScoreBdBodyFragment,
    private val finished: Boolean
) : (ScoreEntity?) -> Unit {
    override fun invoke(data: ScoreEntity?) {
        fragment.matchList.clear()
        data?.matchs?.let { fragment.matchList.addAll(it) }
        fragment.updateLeagueTitle(data?.leagueTitle)
        fragment.updateLotteryResultNo(data?.lotteryResultNo)
        fragment.setFinished(finished)
        fragment.refreshContent()
    }
}
