/*
 * Binds plain strings into item_circle_talk rows, writing each one into tv_topic after a "# "
 * prefix.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class CircleTalkAdapter(data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_circle_talk, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_topic, "# $item")
    }
}
