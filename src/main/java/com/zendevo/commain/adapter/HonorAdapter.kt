/*
 * Fills each honor row with two texts, num and desc, taken straight from the Honor item. The
 * adapter keeps no state and adds no click handling.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Honor
import com.zendevo.commain.R

class HonorAdapter(data: ArrayList<Honor>) : BaseQuickAdapter<Honor, BaseViewHolder>(R.layout.item_honor, data) {
    override fun convert(holder: BaseViewHolder, item: Honor) {
        with(holder) {
            setText(R.id.tv_num, item.num)
            setText(R.id.tv_desc, item.desc)
        }
    }
}
