/*
 * Binds each missing player into a row of number, name, position with price, and a colored reason
 * tag chosen from the reason code.
 */
package com.zendevo.architecture.adapter

import android.view.View
import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.FormatPlayer

/**
 * 缺阵球员：号码、姓名、位置与身价，及缺阵原因（伤 / 停 / 病 / 其他）
 */
class MissFormatAdapter(data: MutableList<FormatPlayer>?) :
    BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_missformat_layout, data) {

    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
        holder.setText(R.id.tv_miss_num, item.shirtNumber)
        holder.setText(R.id.tv_miss_name, item.playerName)
        // Position and price share one cell, joined by a space.
        holder.setText(R.id.tv_miss_price, "${item.pos} ${item.price}")
        val tvMiss = holder.getView<TextView>(R.id.tv_miss_miss)
        // Made visible first because a recycled row may still be GONE from a player without a tag;
        // only the else branch hides it.
        tvMiss.visibility = View.VISIBLE
        // Reason codes are compared as strings: "4", "3", "5" and "6" each set their own color and
        // label, and any other value, null included, leaves no tag.
        when (item.reason) {
            "4" -> {
                tvMiss.setBackgroundColor(ColorResources.getColor(R.color.live_event_miss))
                tvMiss.text = "伤"
            }
            "3" -> {
                tvMiss.setBackgroundColor(ColorResources.getColor(R.color.live_event_stop))
                tvMiss.text = "停"
            }
            "5" -> {
                tvMiss.setBackgroundColor(ColorResources.getColor(R.color.live_event_bing))
                tvMiss.text = "病"
            }
            "6" -> {
                tvMiss.setBackgroundColor(ColorResources.getColor(R.color.live_event_other))
                tvMiss.text = "其他"
            }
            else -> tvMiss.visibility = View.GONE
        }
    }
}
