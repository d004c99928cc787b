/*
 * Reuses ScoreWdlFragment's loading, filtering and follow flow and swaps only the open members:
 * the basketball lottery type, the cache key, sport id 8 for league pages, its own section
 * adapter, the request it uses and the details route.
 */
package com.zendevo.commain.fragment

import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.ScoreSectionEntity
import com.zendevo.commain.adapter.ScoreBaskSectionAdapter

/**
 * 竞篮 live scores: the 竞足 page's list, follow, filter and draw results for basketball matches,
 * whose rows show the away team first.
 */
class ScoreBaskFragment : ScoreWdlFragment() {

    companion object {
        fun newInstance(name: String?, type: Int = 0): ScoreBaskFragment =
            ScoreBaskFragment().apply { arguments = scoreArguments(name, type) }
    }

    override val lotteryType get() = "SportteryBasketMix"

    override val cacheKey get() = "比分竟篮"

    override val sport = "8"

    override fun createAdapter(): BaseSectionQuickAdapter<ScoreSectionEntity, BaseViewHolder> =
        ScoreBaskSectionAdapter(sectionList)

    /**
     * Always uses the WDL list request, without the parent's 足彩 branch.
     */
    override suspend fun requestScores(needUsers: String) = scoreViewModel.getScoreWDLList(lotteryType, needUsers)

    /** Basketball details have the analysis and prediction pages. */
    override fun openDetails(match: ScoreMatchEntity, tab: String) {
        ARouter.getInstance().build("/module_main/BasketballDetails")
            .withString("matchid", match.matchID)
            .withString("tabStr", if (tab == "预测") "预测" else "分析")
            .navigation()
    }
}
