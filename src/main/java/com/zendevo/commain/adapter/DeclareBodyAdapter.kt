/*
 * Lists the options as plain strings and marks at most one row through the selected index; setting
 * it redraws every row, so the previous mark is cleared.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

/**
 * The choices of the attitude page (the match's options with their odds, the prices), one of
 * them chosen: its corner mark shows.
 */
class DeclareBodyAdapter(data: MutableList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_declare_body_layout, data) {

    /** The chosen row, -1 for none. */
    var selected = -1
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_declare_body, item)
        // Compared with layoutPosition; a value that matches no row, such as -1, shows no mark
        // anywhere.
        holder.setVisible(R.id.img_declare_bottom, holder.layoutPosition == selected)
    }
}
