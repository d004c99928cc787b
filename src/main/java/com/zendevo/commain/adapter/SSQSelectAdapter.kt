/*
 * Styles each ball of the item_ssq_select_layout list by two flags: isBlue picks the blue or red
 * drawable set, and isSelect switches between white text on the selected background and tinted
 * text on the normal one.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class SSQSelectAdapter(list: MutableList<Num>?) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_ssq_select_layout, list) {

    override fun convert(
        holder: BaseViewHolder,
        item: Num
    ) {
        val tv_ssq_select: TextView = holder.getView(R.id.tv_ssq_select)
        // Exactly one character is padded, so "5" shows as "05"; an empty or longer value is shown
        // as is.
        if (item.num.length == 1) {
            tv_ssq_select.text = "0" + item.num
        } else {
            tv_ssq_select.text = item.num
        }
        // All four combinations set both the text color and the background, so a recycled view
        // never keeps the look of its previous item.
        if (item.isBlue) {
            if (item.isSelect) {
                tv_ssq_select.setTextColor(ColorResources.getColor(R.color.white))
                tv_ssq_select.setBackgroundResource(R.drawable.bg_ssq_blue_select)
            } else {
                tv_ssq_select.setTextColor(Color.parseColor("#70A7DB"))
                tv_ssq_select.setBackgroundResource(R.drawable.bg_ssq_blue_normal)
            }
        } else {
            if (item.isSelect) {
                tv_ssq_select.setTextColor(ColorResources.getColor(R.color.white))
                tv_ssq_select.setBackgroundResource(R.drawable.bg_ssq_red_select)
            } else {
                tv_ssq_select.setTextColor(Color.parseColor("#D97171"))
                tv_ssq_select.setBackgroundResource(R.drawable.bg_ssq_red_normal)
            }
        }
    }
}
