/*
 * Lists plain strings as price labels and picks each label's text colour from colorMode.
 * setColorMode changes the mode and then redraws every row.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class PriceShowAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_price_show_layout, data) {
    private var colorMode: Int = 0
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.getView<TextView>(R.id.tv_price_show_body).apply {
            // Only mode 1 looks at the text: a label containing either Chinese keyword is #007BED
            // and any other label is #A6A6A6. Every other mode, including the default 0, makes all
            // labels #007BED.
            if (colorMode==1) {
                if (item.contains("红包") || item.contains("不中退")) {
                    setTextColor(Color.parseColor("#007BED"))
                } else {
                    setTextColor(Color.parseColor("#A6A6A6"))
                }
            }else{
                setTextColor(Color.parseColor("#007BED"))
            }
            text = item
        }
    }

    fun setColorMode(colorMode: Int) {
        this.colorMode = colorMode
        notifyDataSetChanged()
    }
}
