/*
 * Binds each FivePointInfo to one row of item_exchange_bottom_layout, filling five text columns
 * from name, win, draw, lost and tui. Every field passes through orDash, so a missing or blank
 * value shows as a dash instead of an empty cell.
 */
package com.zendevo.commain.adapter.exchange

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FivePointInfo
import com.zendevo.commain.R

class ExBottomAdapter(
    data: MutableList<FivePointInfo>?,
) : BaseQuickAdapter<FivePointInfo, BaseViewHolder>(
    R.layout.item_exchange_bottom_layout,
    data
) {
    override fun convert(holder: BaseViewHolder, item: FivePointInfo) {
        val exName = holder.getView<TextView>(R.id.tv_ex_bottom_name)
        val exHome = holder.getView<TextView>(R.id.tv_ex_bottom_home)
        val exDraw = holder.getView<TextView>(R.id.tv_ex_bottom_draw)
        val exAway = holder.getView<TextView>(R.id.tv_ex_bottom_away)
        val exHomeRa = holder.getView<TextView>(R.id.tv_ex_bottom_tui)

        exName.text = item.name.orDash()
        exHome.text = item.win.orDash()
        exDraw.text = item.draw.orDash()
        exAway.text = item.lost.orDash()
        exHomeRa.text = item.tui.orDash()
    }

    /**
     * Null, empty and whitespace-only strings are treated alike, e.g. "  " becomes "-", while any
     * other text is returned unchanged.
     */
    fun String?.orDash(): String {
        return if (isNullOrBlank()) {
            "-"
        } else {
            this
        }
    }
}
