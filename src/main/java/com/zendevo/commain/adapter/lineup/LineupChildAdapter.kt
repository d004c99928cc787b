/*
 * Draws one side of a pitch formation as a vertical list of rows, where each item is the list of
 * FormatPlayer for one line. Each row builds a grid with one column per player and hands it a new
 * LineUpChildItemAdapter carrying teamSide and the current showPic. Tapping a cell opens the
 * player detail screen through ARouter. Changing showPic rebinds all rows, so new child adapters
 * pick up the value.
 */
package com.zendevo.commain.adapter.lineup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R


class LineupChildAdapter(
        data: MutableList<MutableList<FormatPlayer>>?,
        private var posDatas: MutableList<Int>,
        private var teamSide: Int = 0//0主1客
) :
        BaseQuickAdapter<MutableList<FormatPlayer>, BaseViewHolder>(
                R.layout.item_lineupchild_layout,
                data
        ) {
    var showPic = true
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MutableList<FormatPlayer>) {
        val lp = holder.itemView.layoutParams
        // The SizeUtils.dp2px(325f) value is split evenly across rows. Integer division drops any
        // remainder.
        lp.height = SizeUtils.dp2px(325f) / data.size
        holder.itemView.layoutParams = lp

        // Without a context no grid is built, though the row height is still applied.
        val context = holder.itemView.context ?: return
        // GridLayoutManager rejects a span count below 1, so an empty row still gets one column.
        // For example, four players give four equal columns.
        val count = if (item.size > 0) {
            item.size
        } else {
            1
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_lineupchild_child)
        recyclerView.layoutManager = GridLayoutManager(context, count)
        if (teamSide == 0) {
            val lineUpChildItemAdapter = LineUpChildItemAdapter(
                    item,
                    teamSide,
                    showPic
            )
            recyclerView.adapter = lineUpChildItemAdapter
            // The tapped position indexes the child adapter's list, which for home is this row in
            // its given order.
            lineUpChildItemAdapter.setOnItemClickListener { _, _, position ->
                openPlayerDetail(lineUpChildItemAdapter.getItem(position))
            }
        } else {
            // The away side passes the row reversed, while home uses item as is.
            // Players are then looked up from the child adapter's own list by position.
            val lineUpChildItemAdapter = LineUpChildItemAdapter(
                    item.reversed().toMutableList(),
                    teamSide,
                    showPic
            )
            recyclerView.adapter = lineUpChildItemAdapter
            lineUpChildItemAdapter.setOnItemClickListener { _, _, position ->
                openPlayerDetail(lineUpChildItemAdapter.getItem(position))
            }
        }

    }

    /**
     * Does nothing when the player or its playerId is null. Otherwise it opens the
     * /module_main/PlayerDetails route with playerId as a string extra.
     */
    fun openPlayerDetail(player: FormatPlayer?) {
        player?.playerId?.let {
            ARouter.getInstance()
                    .build("/module_main/PlayerDetails")
                    .withString("playerId", it).navigation()
        }
    }
}
