/*
 * Shows one ball in the item_ssq_num_layout list, with isBlue choosing the blue or the red
 * selected background.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class SSQNumAdapter(list: MutableList<Num>?) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_ssq_num_layout, list) {

    override fun convert(
        holder: BaseViewHolder,
        item: Num
    ) {
        val num: TextView = holder.getView(R.id.tv_tuijian_num_num)
        // A one-character value is padded to two, so "7" shows as "07" while "12" stays as is; an
        // empty value becomes "0".
        if (item.num.length > 1) {
            num.text = item.num
        } else {
            num.text = "0" + item.num
        }
        if (item.isBlue) {
            num.setBackgroundResource(R.drawable.bg_ssq_blue_select)
        } else {
            num.setBackgroundResource(R.drawable.bg_ssq_red_select)
        }
    }
}
