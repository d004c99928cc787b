/*
 * Holds the cell adapter and three helpers shared by the publish-page match adapters. option
 * builds one cell, picked turns a play's selection map into cells, and show puts the cells into a
 * nested grid. Callers build the list with option or picked and hand it to show, which replaces
 * the grid's layout manager, divider and adapter on every call.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.GridItemDecoration
import com.zendevo.commain.R

/**
 * The picked options of a match on the publish page, one cell each: the option and its odds.
 */
class PushOrderSoccerMixCommonAdapter(data: ArrayList<PushOrderChildItem>) :
    BaseQuickAdapter<PushOrderChildItem, BaseViewHolder>(R.layout.item_push_order_soccer_mix_score, data) {

    override fun convert(holder: BaseViewHolder, item: PushOrderChildItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_odds, item.odds)
    }

    companion object {
        /**
         * A null odds value is stored as an empty string, so the cell's odds text is never null.
         */
        fun option(title: String, odds: String?) = PushOrderChildItem().apply {
            this.title = title
            this.odds = odds ?: ""
        }

        /** The picked indices of a play in order, each with its label and odds. */
        fun picked(selected: Map<Int, Boolean>?, odds: List<String>?, labels: Array<String>): ArrayList<PushOrderChildItem> {
            val list = arrayListOf<PushOrderChildItem>()
            // A null map gives an empty list. Keys are sorted so the cells follow label order, and
            // keys mapped to false are skipped. Odds missing at an index show as blank, but
            // labels[index] must exist.
            selected?.keys?.sorted()?.forEach { index ->
                if (selected[index] == true) list.add(option(labels[index], odds?.getOrNull(index)))
            }
            return list
        }

        /** The options in a three-column grid with grey dividers; hidden when there are none. */
        fun show(context: Context, recyclerView: RecyclerView, options: ArrayList<PushOrderChildItem>) {
            // GONE rather than INVISIBLE, so a play with no picks takes no space in the row.
            recyclerView.visibility = if (options.isEmpty()) RecyclerView.GONE else RecyclerView.VISIBLE
            recyclerView.layoutManager = GridLayoutManager(context, 3)
            // A recycled view already carries the divider from an earlier call. Removing the first
            // decoration before adding keeps exactly one, as long as no other decoration is
            // attached.
            if (recyclerView.itemDecorationCount != 0) recyclerView.removeItemDecorationAt(0)
            val divider = ColorDrawable(Color.parseColor("#B2B2B2"))
            // One dp_1 in pixels is used for both the horizontal and the vertical dividers.
            val size = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1)
            recyclerView.addItemDecoration(GridItemDecoration.builder().spanCount(3)
                .horizontalDivider(divider, size, true).verticalDivider(divider, size, true).build())
            // A new adapter over the given list on every call, so the grid shows only this match's
            // picks.
            recyclerView.adapter = PushOrderSoccerMixCommonAdapter(options)
        }
    }
}
