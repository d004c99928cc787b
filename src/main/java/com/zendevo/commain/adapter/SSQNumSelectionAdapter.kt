/*
 * Draws the pickable number grid: each Num is styled from its isBlue and isSelect flags, its guts
 * marker from isSetGuts and isSetGutsClickable, and its omit count is shown or hidden for the
 * whole list at once. The only state the adapter holds is showOmit, which setShowOmit changes
 * before redrawing every row.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class SSQNumSelectionAdapter(
    data: ArrayList<Num>,
    val lotteryType: String,
    val isBlueSelection: Boolean
) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_ssq_num_selection, data) {

    /**
     * Applies to every row at once; stays false until setShowOmit is called.
     */
    private var showOmit = false

    override fun convert(
        holder: BaseViewHolder,
        item: Num
    ) {
        // The guts icon is made visible first on every bind so a recycled holder does not stay
        // hidden; only a type_ssq adapter built with isBlueSelection hides it again.
        holder.setGone(R.id.iv_guts, false)
        if (lotteryType == "type_ssq") {
            if (isBlueSelection) {
                holder.setGone(R.id.iv_guts, true)
            }
        }
        // Each of the four flag combinations sets both background and text color, so no look
        // carries over from a recycled view.
        if (item.isBlue) {
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.vg_num, R.drawable.bg_num_blue)
                holder.setTextColor(R.id.tv_num, Color.parseColor("#FFFFFF"))
            } else {
                holder.setBackgroundResource(R.id.vg_num, R.drawable.bg_num_blue_normal)
                holder.setTextColor(R.id.tv_num, Color.parseColor("#2180D9"))
            }
        } else {
            if (item.isSelect) {
                holder.setBackgroundResource(R.id.vg_num, R.drawable.bg_message_hint)
                holder.setTextColor(R.id.tv_num, Color.parseColor("#FFFFFF"))
            } else {
                holder.setBackgroundResource(R.id.vg_num, R.drawable.bg_num_red_normal)
                holder.setTextColor(R.id.tv_num, Color.parseColor("#E74C3C"))
            }
        }
        holder.setText(R.id.tv_num, item.num)
        // With guts set, the tv_guts label shows and the icon uses the selected drawable;
        // otherwise the label hides and the icon shows the normal or the forbidden drawable by
        // isSetGutsClickable.
        if (item.isSetGuts) {
            holder.setGone(R.id.tv_guts, false)
            holder.setBackgroundResource(R.id.iv_guts, R.drawable.ic_guts_selected)
        } else {
            holder.setGone(R.id.tv_guts, true)
            if (item.isSetGutsClickable) {
                holder.setBackgroundResource(R.id.iv_guts, R.drawable.ic_guts_normal)
            } else {
                holder.setBackgroundResource(R.id.iv_guts, R.drawable.ic_forbid_guts)
            }
        }

        val tv_omit: TextView = holder.getView(R.id.tv_omit)
        tv_omit.text = item.omit.toString()
        tv_omit.visibility = if (showOmit) View.VISIBLE else View.GONE

    }

    /**
     * notifyDataSetChanged rebinds all rows because the flag affects every item, not one position.
     */
    fun setShowOmit(show: Boolean) {
        this.showOmit = show
        notifyDataSetChanged()
    }
}
