/*
 * Builds each live-commentary line from message plus an optional score, and makes the whole line
 * bold when a score is present.
 */
package com.zendevo.commain.adapter

import android.graphics.Typeface
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BaskLiveTextEntity
import com.zendevo.commain.R

class BaskLiveTextAdapter(data: MutableList<BaskLiveTextEntity>?) :
    BaseQuickAdapter<BaskLiveTextEntity, BaseViewHolder>(R.layout.item_bask_livetext_layout, data) {

    /**
     * A single StringBuffer is reused by every bind. setLength(0) must run first, or the previous
     * row's text would carry over.
     */
    private val buffer by lazy { StringBuffer() }

    override fun convert(holder: BaseViewHolder, item: BaskLiveTextEntity) {

        buffer.setLength(0)

        val textview = holder.getView<TextView>(R.id.tv_bask_livetext_desc)

        item.message?.let {
            buffer.append(it)
        }

        // A null or blank score keeps normal weight and adds nothing. Otherwise the score is
        // appended in brackets: message "Dunk" with score "88-85" gives "Dunk【 88-85】".
        if (item.score.isNullOrBlank()){
            textview.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }else {
            item.score?.let {
                textview.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                buffer.append("【 " + it + "】")
            }
        }
        textview.text = buffer

    }
}
