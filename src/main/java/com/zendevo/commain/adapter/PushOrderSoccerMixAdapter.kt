/*
 * Binds one 竞足混合 match row and fills four nested grids, one per play, through the option, picked
 * and show helpers of PushOrderSoccerMixCommonAdapter. The 胜平负 and 让球 picks come from separate
 * flags and are built here in a fixed order. 比分, 总进球 and 半全场 come from index maps paired with
 * parallel odds lists and CompetitiveMixMoreDialog label arrays. Each grid hides itself when its
 * list is empty.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CompetitiveMixResultEntity
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.adapter.PushOrderSoccerMixCommonAdapter.Companion.option
import com.zendevo.commain.adapter.PushOrderSoccerMixCommonAdapter.Companion.picked
import com.zendevo.commain.adapter.PushOrderSoccerMixCommonAdapter.Companion.show
import com.zendevo.commain.R
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog

/**
 * A 竞足混合 match on the publish page: its picks grouped by play (胜平负 and 让球, 比分, 总进球,
 * 半全场), each group a grid of the picked options with their odds; a play with no pick is hidden.
 */
class PushOrderSoccerMixAdapter(private val mContext: Context, data: ArrayList<CompetitiveMixResultEntity.Match>) :
    BaseQuickAdapter<CompetitiveMixResultEntity.Match, BaseViewHolder>(R.layout.item_push_order_soccer_mix, data) {

    override fun convert(holder: BaseViewHolder, item: CompetitiveMixResultEntity.Match) {
        holder.setText(R.id.tv_order, item.MatchOrderCn + "\n" + item.LeagueName)
        holder.setText(R.id.tv_home, item.HomeName)
        holder.setText(R.id.tv_away, item.AwayName)
        if (item.MatchTime.length > 16) holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        // The handicap is shown as given, next to the 让 options in the first grid.
        holder.setText(R.id.tv_handicap, item.HandicapNumber)
        holder.setGone(R.id.tv_set_gut, !item.isSetGuts)

        // The order is fixed: win, draw and lose, then the three handicap options; a null odds
        // value becomes an empty string in option.
        val wdl = arrayListOf<PushOrderChildItem>()
        if (item.isWinSelected) wdl.add(option("胜", item.winOdds))
        if (item.isDrawSelected) wdl.add(option("平", item.drawOdds))
        if (item.isLoseSelected) wdl.add(option("负", item.loseOdds))
        if (item.isHandicapWinSelected) wdl.add(option("让胜", item.handicapWinOdds))
        if (item.isHandicapDrawSelected) wdl.add(option("让平", item.handicapDrawOdds))
        if (item.isHandicapLoseSelected) wdl.add(option("让负", item.handicapLoseOdds))
        show(mContext, holder.getView(R.id.recycler_view_wdl), wdl)
        // Each map is keyed by an index into its label array and its odds list, e.g. key 2
        // selected in goalsSelectMap gives goalLabels[2] with goalsOdds[2].
        show(mContext, holder.getView(R.id.recycler_view_score),
            picked(item.scoreSelectMap, item.scoreOdds, CompetitiveMixMoreDialog.scoreOptions))
        show(mContext, holder.getView(R.id.recycler_view_goals),
            picked(item.goalsSelectMap, item.goalsOdds, CompetitiveMixMoreDialog.goalLabels))
        show(mContext, holder.getView(R.id.recycler_view_hf),
            picked(item.halfFullSelectMap, item.halfFullOdds, CompetitiveMixMoreDialog.halfFullLabels))
    }
}
