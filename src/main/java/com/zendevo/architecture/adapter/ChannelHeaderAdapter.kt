/*
 * Binds the user's channels into edit cells with the remove mark. The mark shows only in edit mode
 * and never on the fixed slots.
 */
package com.zendevo.architecture.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.dialog.ChannelDialog
import com.zendevo.architecture.entity.TabChannel

/**
 * The user's own channels in ChannelDialog. In edit mode each channel shows the remove mark, but
 * for the match tabs the first three (关注/热门/全部) are fixed and show none.
 */
class ChannelHeaderAdapter(data: MutableList<TabChannel>, private val dialogType: Int) :
    BaseQuickAdapter<TabChannel, BaseViewHolder>(R.layout.item_editdialog_item, data) {

    private var editMode = false

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        // Rebinds every cell so the remove marks follow the new mode.
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: TabChannel) {
        // Fixed by slot, not by channel: whatever sits at positions 0 to 2 of a match-tab dialog
        // gets no mark, and other dialog types fix nothing.
        val fixed = dialogType == ChannelDialog.TYPE_MATCH_TAB && holder.bindingAdapterPosition < 3
        holder.setText(R.id.tv_item_edit_name, item.cname)
        holder.setImageResource(R.id.img_item_edit_add, R.mipmap.main_edit_delete)
        holder.setGone(R.id.img_item_edit_add, !editMode || fixed)
    }
}
