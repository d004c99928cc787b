/*
 * Colours each option cell from its isSelected flag: picked cells get white text on red, and the
 * others get dark text on white.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.R

/**
 * The three option cells (home win, draw, away win) of a 足彩 match on the publish page; the
 * picked ones are highlighted.
 */
class PushOrderOptionCommonAdapter(data: ArrayList<PushOrderChildItem>) :
    BaseQuickAdapter<PushOrderChildItem, BaseViewHolder>(R.layout.item_push_order_option_common, data) {

    override fun convert(holder: BaseViewHolder, item: PushOrderChildItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_odds, item.odds)
        // Title and odds share one colour. Every bind sets text and background for either state,
        // so a recycled cell never keeps another cell's highlight.
        val color = Color.parseColor(if (item.isSelected) "#FFFFFF" else "#333333")
        holder.setTextColor(R.id.tv_title, color)
        holder.setTextColor(R.id.tv_odds, color)
        holder.setBackgroundColor(R.id.vg_content, Color.parseColor(if (item.isSelected) "#DE3131" else "#FFFFFF"))
    }
}
