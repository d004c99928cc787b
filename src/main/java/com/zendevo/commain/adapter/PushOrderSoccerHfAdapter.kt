/*
 * Binds one 竞足半全场 match row in the same score layout as the goals row, with its picked results
 * labelled from CompetitiveHfResult.Match.HF_OPTIONS.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CompetitiveHfResult
import com.zendevo.commain.adapter.PushOrderSoccerMixCommonAdapter.Companion.picked
import com.zendevo.commain.adapter.PushOrderSoccerMixCommonAdapter.Companion.show
import com.zendevo.commain.R

/**
 * A 竞足半全场 match on the publish page with its picked half/full results and their odds.
 */
class PushOrderSoccerHfAdapter(private val mContext: Context, data: ArrayList<CompetitiveHfResult.Match>) :
    BaseQuickAdapter<CompetitiveHfResult.Match, BaseViewHolder>(R.layout.item_push_order_soccer_score, data) {

    override fun convert(holder: BaseViewHolder, item: CompetitiveHfResult.Match) {
        holder.setText(R.id.tv_order, item.MatchOrderCn + "\n" + item.LeagueName)
        holder.setText(R.id.tv_home, item.HomeName)
        holder.setText(R.id.tv_away, item.AwayName)
        // The same trimming as the other publish rows: only times longer than 16 characters are
        // shown, keeping characters 5 to 15.
        if (item.MatchTime.length > 16) holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        // setGone both hides and shows the banker mark, so a recycled row never carries the mark
        // from another match.
        holder.setGone(R.id.tv_set_gut, !item.isSetGuts)
        // Each selected key is used as an index into HF_OPTIONS, so the map's selected keys must
        // be valid indices of that array.
        show(mContext, holder.getView(R.id.recycler_view),
            picked(item.selectedStatusMap, item.odds, CompetitiveHfResult.Match.HF_OPTIONS))
    }
}
