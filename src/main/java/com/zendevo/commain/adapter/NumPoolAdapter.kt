/*
 * Renders a list of number rows, each row being its own list of Num shown through a nested
 * NumPoolNumAdapter. Every bind builds a fresh ten-column grid with scrolling turned off. The
 * inner grid therefore lays out all of its numbers at full height, and only the outer list
 * scrolls.
 */
package com.zendevo.commain.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class NumPoolAdapter(data: ArrayList<ArrayList<Num>>) :
    BaseQuickAdapter<ArrayList<Num>, BaseViewHolder>(R.layout.item_num_pool, data) {
    override fun convert(holder: BaseViewHolder, item: ArrayList<Num>) {
        val recyclerView: RecyclerView = holder.getView(R.id.recycler_view_num)
        recyclerView.layoutManager = object : GridLayoutManager(context, 10) {
            override fun canScrollHorizontally(): Boolean {
                return false
            }

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        recyclerView.adapter = NumPoolNumAdapter(item)
        // The divider is hidden under the last row
        (holder.setGone(
            R.id.view_divider,
            holder.bindingAdapterPosition == data.size - 1
        ))
    }
}
