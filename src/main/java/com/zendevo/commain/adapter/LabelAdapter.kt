/*
 * Binds each string of the list unchanged into the row's label text; the adapter has no state,
 * click handling or visibility logic.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class LabelAdapter(data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_label, data) {

    override fun convert(helper: BaseViewHolder, item: String) {
        helper.setText(R.id.tv_label, item)
    }
}
