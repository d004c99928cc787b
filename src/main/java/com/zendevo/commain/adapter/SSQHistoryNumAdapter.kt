/*
 * Renders one ball of a history row: the text is the Num's value as is, with no zero padding, and
 * isBlue picks bg_num_blue while every other ball gets bg_message_hint.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class SSQHistoryNumAdapter(data: ArrayList<Num>) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_ssq_history_num, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: Num
    ) {
        holder.setText(R.id.tv_num, item.num)
        if (item.isBlue) {
            holder.setBackgroundResource(R.id.tv_num, R.drawable.bg_num_blue)
        } else {
            holder.setBackgroundResource(R.id.tv_num, R.drawable.bg_message_hint)
        }
    }
}
