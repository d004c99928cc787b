/*
 * Binds one row of a win/draw/lose push-order list. convert writes the order, league, teams and
 * kickoff time, then fills a nested three-column RecyclerView with win, draw and lose cells built
 * from the match's odds and selection flags. The handicap and set-gut markers are toggled from
 * HandicapNumber and isSetGuts. A new layout manager, decoration and inner adapter are created on
 * every bind, so the nested grid follows the item currently bound.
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

class PushOrderBjsWDLAdapter(val mContext: Context,
                             data: ArrayList<BjsWDLResultEntity.Match>)
    : BaseQuickAdapter<BjsWDLResultEntity.Match, BaseViewHolder>(
    R.layout.item_push_order_bjs_wdl, data) {

    override fun convert(holder: BaseViewHolder, item: BjsWDLResultEntity.Match) {
        // The order and league share one view, split across two lines.
        holder.setText(R.id.tv_order, item.MatchOrderCn + "\n" + item.LeagueCnName)
        holder.setText(R.id.tv_home, item.HomeName)
        // Characters 5 through 15 are taken only from a time longer than 16 characters, e.g. MM-dd
        // HH:mm from a value shaped yyyy-MM-dd HH:mm:ss.
        if(item.MatchTime.length > 16){
            holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        }
        holder.setText(R.id.tv_away, item.AwayName)

        holder.getView<RecyclerView>(R.id.recycler_view).apply {
            // Three spans put the three cells on a single row. Both scroll directions are refused,
            // so the inner grid never scrolls by itself inside the outer list.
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
                    mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1), true)
                .verticalDivider(ColorDrawable(Color.parseColor("#B2B2B2")),
                    mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1), true).build()
            // A recycled row still holds the decoration from its last bind. Removing the one at
            // index 0 before adding keeps dividers from stacking up with each rebind.
            if (itemDecorationCount != 0) {
                removeItemDecorationAt(0)
            }
            addItemDecoration(decoration)
            // The cells run left to right: 胜 with item.home, 平 with item.draw, then 负 with
            // item.away.
            val list = ArrayList<PushOrderChildItem>()
            list.add(PushOrderChildItem().apply {
                title = "胜"
                odds = item.home
                isSelected = item.isWinSelected
            })

            list.add(PushOrderChildItem().apply {
                title = "平"
                odds = item.draw
                isSelected = item.isDrawSelected
            })

            list.add(PushOrderChildItem().apply {
                title = "负"
                odds = item.away
                isSelected = item.isLoseSelected
            })

            adapter = PushOrderSoccerMixCommonAdapter(list)
        }

        if (item.isSetGuts) {
            holder.setGone(R.id.tv_set_gut, false)
        } else {
            holder.setGone(R.id.tv_set_gut, true)
        }


        // A handicap of exactly "0" hides both handicap views. Otherwise isSetGuts picks
        // tv_handicap1 or tv_handicap and hides the other. The text is green (#2FBC39) when it
        // starts with "+" and red (#E74C3C) for anything else, such as "-1" or an unsigned "2".
        if(item.HandicapNumber!="0"){
            if (item.isSetGuts) {
                holder.setGone(R.id.tv_handicap, true)
                holder.setGone(R.id.tv_handicap1, false)
                holder.setText(R.id.tv_handicap1, item.HandicapNumber)

                if(item.HandicapNumber.startsWith("+")){
                    holder.setTextColor(R.id.tv_handicap1, Color.parseColor("#2FBC39"))
                }else{
                    holder.setTextColor(R.id.tv_handicap1, Color.parseColor("#E74C3C"))
                }

            } else {
                holder.setGone(R.id.tv_handicap, false)
                holder.setGone(R.id.tv_handicap1, true)
                holder.setText(R.id.tv_handicap, item.HandicapNumber)
                if(item.HandicapNumber.startsWith("+")){
                    holder.setTextColor(R.id.tv_handicap, Color.parseColor("#2FBC39"))
                }else{
                    holder.setTextColor(R.id.tv_handicap, Color.parseColor("#E74C3C"))
                }
            }
        }else{
            holder.setGone(R.id.tv_handicap, true)
            holder.setGone(R.id.tv_handicap1, true)
        }

    }
}
