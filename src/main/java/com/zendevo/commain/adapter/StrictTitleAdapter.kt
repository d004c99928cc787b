/*
 * Shows each string as one line, with the first row styled as a heading and the rest as smaller,
 * dimmer text.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.TextViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class StrictTitleAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_strict_title_layout, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        val tvChanceTitle = holder.getView<TextView>(R.id.tv_chance_title)
        tvChanceTitle.text = item
        // Both branches set size, weight and alpha, so a recycled view that moves between position
        // 0 and other positions never keeps the old style.
        if (holder.layoutPosition == 0) {
            tvChanceTitle.textSize = 18f
            TextViewUtils.setBold(tvChanceTitle)
            tvChanceTitle.setAlpha(1.0f)
        } else {
            tvChanceTitle.textSize = 12f
            TextViewUtils.setNormal(tvChanceTitle)
            tvChanceTitle.setAlpha(0.8f)
        }
    }
}
