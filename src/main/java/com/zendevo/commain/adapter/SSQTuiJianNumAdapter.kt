/*
 * Renders one ball of a recommended set with its value unpadded, using bg_num_blue when isBlue is
 * set and bg_message_hint otherwise, the same styling as the history ball list.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class SSQTuiJianNumAdapter(list: MutableList<Num>?) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_ssqtuijiannum_layout, list) {
    override fun convert(
        holder: BaseViewHolder,
        item: Num
    ) {
        val num: TextView = holder.getView(R.id.tv_tuijian_num_num)
        num.text = item.num
        if (item.isBlue) {
            num.setBackgroundResource(R.drawable.bg_num_blue)
        } else {
            num.setBackgroundResource(R.drawable.bg_message_hint)
        }
    }
}
