/*
 * Shows a list of plain strings as labels, writing each one unchanged into its row's label
 * TextView, with nothing hidden or reset.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class HomeNoteLabelAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_home_note_label_layout, data) {


    override fun convert(helper: BaseViewHolder, item: String) {
        val tvLabel = helper.getView<TextView>(R.id.tv_note_label)
        tvLabel.text = item
    }

}
