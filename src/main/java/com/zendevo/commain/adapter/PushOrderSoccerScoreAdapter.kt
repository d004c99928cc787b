/*
 * Binds each soccer match row of a pushed order: the order number with the league name, the team
 * names, a trimmed kick-off time, and a nested three-column grid of the odds the user selected. On
 * every bind the grid gets a new non-scrolling layout manager, a divider decoration and a
 * PushOrderSoccerMixCommonAdapter. The adapter's items come from the win, draw and lose odds
 * lists, filtered by oddSelect. The tv_set_gut label is shown only for matches with isSetGuts set.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BjsWDLResultEntity
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.GridItemDecoration
import com.zendevo.commain.R
import java.util.ArrayList

class PushOrderSoccerScoreAdapter(private val mContext: Context, data: ArrayList<BjsWDLResultEntity.Match>) :
    BaseQuickAdapter<BjsWDLResultEntity.Match, BaseViewHolder>(R.layout.item_push_order_soccer_score, data) {

    override fun convert(holder: BaseViewHolder, item: BjsWDLResultEntity.Match) {

        holder.setText(R.id.tv_order, item.MatchOrderCn + "\n" + (item.LeagueName ?: item.LeagueCnName))
        holder.setText(R.id.tv_home, item.HomeName)
        // Keeps characters 5 to 15, so a value shaped like yyyy-MM-dd HH:mm:ss shows as MM-dd
        // HH:mm. A string of 16 characters or fewer leaves tv_match_time unchanged in this bind.
        if (item.MatchTime.length > 16) holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        holder.setText(R.id.tv_away, item.AwayName)

        val rv = holder.getView<RecyclerView>(R.id.recycler_view)
        // Scrolling is turned off in both directions, so the grid lays out all its cells inside
        // the row and the outer list handles the gestures.
        rv.layoutManager = object : GridLayoutManager(mContext, 3) {
            override fun canScrollVertically(): Boolean {
                return false
            }

            override fun canScrollHorizontally(): Boolean {
                return false
            }
        }
        val itemDecoration =
            GridItemDecoration.builder().spanCount(3).horizontalDivider(ColorDrawable(Color.parseColor("#B2B2B2")), mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),true)
                .verticalDivider(ColorDrawable(Color.parseColor("#B2B2B2")), mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),true)
                .build()
        // Holders are recycled, so the decoration added on an earlier bind is removed first;
        // without this, dividers would stack up and thicken with each rebind.
        if (rv.itemDecorationCount != 0)rv.removeItemDecorationAt(0)
        rv.addItemDecoration(itemDecoration)

        // Selected odds are collected win first, then draw, then lose, which fixes their order
        // across the three columns.
        val pushList = arrayListOf<PushOrderChildItem>()
        for (odds in item.winOdds) {
            if (odds.oddSelect) {
                val childItem = PushOrderChildItem()
                childItem.title = odds.oddsName
                childItem.odds = odds.odds
                pushList.add(childItem)
            }
        }
        for (odds in item.drawOdds) {
            if (odds.oddSelect) {
                val childItem = PushOrderChildItem()
                childItem.title = odds.oddsName
                childItem.odds = odds.odds
                pushList.add(childItem)
            }
        }
        for (odds in item.loseOdds) {
            if (odds.oddSelect) {
                val childItem = PushOrderChildItem()
                childItem.title = odds.oddsName
                childItem.odds = odds.odds
                pushList.add(childItem)
            }
        }
        rv.adapter = PushOrderSoccerMixCommonAdapter(pushList)

        if (item.isSetGuts) {
            holder.setGone(R.id.tv_set_gut, false)
        } else {
            holder.setGone(R.id.tv_set_gut, true)
        }

    }
}
