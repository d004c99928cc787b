/*
 * Binds each substitute FormatPlayer to a row of item_lineupchild_sub_layout with number, name and
 * a position-and-price label. When the player's event list has any entry of type "in", an up icon
 * is drawn at the end of the name. Otherwise the name's end drawables are cleared.
 */
package com.zendevo.commain.adapter.lineup

import app.util.ColorResources

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R

class FormatSubAdapter(data: MutableList<FormatPlayer>?) :
    BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_lineupchild_sub_layout, data) {

    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
        val missNum = holder.getView<TextView>(R.id.tv_miss_num)
        val missName = holder.getView<TextView>(R.id.tv_miss_name)
        val missPrice = holder.getView<TextView>(R.id.tv_miss_price)
        missNum.text = item.shirtNumber
        missName.text = item.playerName
        missPrice.text = "${item.pos}${" "}${item.price}"

        // Any single matching entry sets this flag, so several matching events still give one
        // icon. A null event list leaves it false.
        var hasUP = false
        item.event?.let {
            for (event in it) {
                if (event.type == "in") {//替补入 in 替补下 out
                    hasUP = true
                }
            }
        }
        if (hasUP) {
            missName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, ColorResources.getDrawable(
                    R.mipmap.main_event_icon_up
                ), null
            )
        } else {
            // Clearing is needed because rows are recycled and could still carry an earlier
            // player's icon.
            missName.setCompoundDrawablesRelativeWithIntrinsicBounds(
                null, null, null,
                null
            )
        }
    }
}
