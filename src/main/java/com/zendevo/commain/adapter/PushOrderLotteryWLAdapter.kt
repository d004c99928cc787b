/*
 * Binds one row of a lottery win/draw/lose push-order list, in one of two display modes chosen by
 * the isLotteryWL constructor flag. convert writes the order number for the chosen mode and a
 * league-and-time label of up to three lines. It then builds a nested three-column grid of home,
 * draw and away cells carrying odds and selection flags. The inner layout manager, decoration and
 * adapter are rebuilt on every bind.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LotteryWLResultEntity
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.GridItemDecoration
import com.zendevo.commain.R

/**
 * isLotteryWL is fixed for the adapter's lifetime and applies to every row it binds.
 */
class PushOrderLotteryWLAdapter(val mContext: Context,
                                val isLotteryWL: Boolean,
                                data: ArrayList<LotteryWLResultEntity.Match>)
    : BaseQuickAdapter<LotteryWLResultEntity.Match, BaseViewHolder>(
    R.layout.item_push_order_lottery_wl, data) {

    override fun convert(holder: BaseViewHolder, item: LotteryWLResultEntity.Match) {

        // With isLotteryWL, the plain tv_order is shown and the vg_order_gut group is hidden.
        // Otherwise the group is shown with the order in tv_order_nine, and tv_set_gut is styled
        // by isSetGuts: bg_set_guts_option_nine with white text, or bg_not_set_guts_option_nine
        // with grey.
        if (isLotteryWL) {
            holder.setGone(R.id.tv_order, false)
            holder.setGone(R.id.vg_order_gut, true)
            holder.setText(R.id.tv_order, item.MatchOrder.toString())
        } else {
            holder.setGone(R.id.tv_order, true)
            holder.setGone(R.id.vg_order_gut, false)
            holder.setText(R.id.tv_order_nine, item.MatchOrder.toString())
            if (item.isSetGuts) {
                holder.setBackgroundResource(R.id.tv_set_gut, R.drawable.bg_set_guts_option_nine)
                holder.setTextColor(R.id.tv_set_gut, Color.parseColor("#FFFFFF"))
            } else {
                holder.setBackgroundResource(R.id.tv_set_gut, R.drawable.bg_not_set_guts_option_nine)
                holder.setTextColor(R.id.tv_set_gut, Color.parseColor("#999999"))
            }
        }

        // When the time is longer than 16 characters, the label shows the league, then characters
        // 5 to 9, then characters 11 to 15, each on its own line; a value shaped yyyy-MM-dd
        // HH:mm:ss gives MM-dd and HH:mm. A shorter time leaves the league followed by a single
        // line break.
        val builder = StringBuilder()
        builder.append(item.LeagueCnName)
        builder.append("\n")
        if (item.MatchTime.length > 16) {
            builder.append(item.MatchTime.substring(5, 10))
            builder.append("\n")
            builder.append(item.MatchTime.substring(11, 16))
        }
        holder.setText(R.id.tv_league, builder)

        holder.getView<RecyclerView>(R.id.recycler_view).apply {
            layoutManager = object : GridLayoutManager(mContext, 3) {
                override fun canScrollVertically(): Boolean {
                    return false
                }

                override fun canScrollHorizontally(): Boolean {
                    return false
                }
            }
            val decoration = GridItemDecoration.builder().spanCount(3)
                .horizontalDivider(ColorDrawable(Color.parseColor("#B2B2B2")),
                    mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                    true)
                .verticalDivider(ColorDrawable(Color.parseColor("#B2B2B2")),
                    mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1),
                    true)
                .build()
            // Removing the previous bind's decoration before adding this one keeps a recycled row
            // at one set of dividers.
            if (itemDecorationCount != 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(decoration)
            val list = ArrayList<PushOrderChildItem>()
            list.add(PushOrderChildItem().apply {
                // Team names longer than three characters are cut to their first three, so a
                // five-character name shows only three. A null odds string becomes empty text.
                title = if (item.HomeName.length > 3) item.HomeName.substring(0, 3) else item.HomeName
                odds = item.winOdds ?: ""
                isSelected = item.isWinSelected
            })

            list.add(PushOrderChildItem().apply {
                title = "平局"
                odds = item.drawOdds ?: ""
                isSelected = item.isDrawSelected
            })

            list.add(PushOrderChildItem().apply {
                title = if (item.AwayName.length > 3) item.AwayName.substring(0, 3) else item.AwayName
                odds = item.loseOdds ?: ""
                isSelected = item.isLoseSelected
            })

            adapter = PushOrderOptionCommonAdapter(list)
        }

    }
}
