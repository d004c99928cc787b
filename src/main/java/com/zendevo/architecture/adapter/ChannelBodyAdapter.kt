/*
 * Adapter of regions in which each row holds its own four-column grid adapter over that region's
 * channel list. The edit flag lives in this outer adapter and is read by the grids' marks and
 * click handler. A tap in edit mode takes the channel out of its region and hands it to the
 * dialog's addMyChannel.
 */
package com.zendevo.architecture.adapter

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.dialog.ChannelDialog
import com.zendevo.architecture.entity.BodyChannel
import com.zendevo.architecture.entity.TabChannel

/**
 * The regions of ChannelDialog, each a titled grid of the channels the user has not chosen. In
 * edit mode the channels show the add mark, and a tap moves the channel into the user's own list.
 */
class ChannelBodyAdapter(
    data: MutableList<BodyChannel>,
    private val gridContext: Context,
    private val dialog: ChannelDialog
) : BaseQuickAdapter<BodyChannel, BaseViewHolder>(R.layout.channel_body_item, data) {

    private var editing = false

    /**
     * Rebinding every region rebuilds each grid, which is how the add marks appear or vanish.
     */
    fun updateEditState(editing: Boolean) {
        this.editing = editing
        notifyDataSetChanged()
    }

    /** Position of the region with this title, or -1. */
    fun findSectionPosition(title: String): Int = data.indexOfFirst { it.title == title }

    override fun convert(holder: BaseViewHolder, item: BodyChannel) {
        holder.setText(R.id.tv_channel_body_title, item.title)
        // The grid works on the region's own list, so a channel put back by the dialog shows here.
        val channels = item.tabChannels ?: mutableListOf<TabChannel>().also { item.tabChannels = it }
        val grid = holder.getView<RecyclerView>(R.id.recycler_channel_body)
        // A new layout manager and grid adapter are built on every bind, four channels to a row.
        grid.layoutManager = GridLayoutManager(gridContext, 4)
        // With nested scrolling off, the outer region list does the scrolling and the grid does
        // not.
        grid.isNestedScrollingEnabled = false
        grid.adapter = RegionAdapter(channels).apply {
            setOnItemClickListener { _, _, position ->
                if (editing) {
                    // Read before removeAt, because removal shifts the later channels into this
                    // position.
                    val tab = getItem(position)
                    removeAt(position)
                    dialog.addMyChannel(tab)
                }
            }
        }
    }

    private inner class RegionAdapter(data: MutableList<TabChannel>) :
        BaseQuickAdapter<TabChannel, BaseViewHolder>(R.layout.item_editdialog_item, data) {

        override fun convert(holder: BaseViewHolder, item: TabChannel) {
            holder.setText(R.id.tv_item_edit_name, item.cname)
            holder.setImageResource(R.id.img_item_edit_add, R.mipmap.main_edit_add)
            // editing is read from the outer adapter at bind time, so the mark follows the last
            // updateEditState.
            holder.setGone(R.id.img_item_edit_add, !editing)
        }
    }
}
