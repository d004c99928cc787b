/*
 * Styles each Num cell of a number-pool row by its text. Text holding a square bracket is drawn as
 * a plain label with no background, at the smaller sp_12 size. Every other value gets a background
 * chosen by isBlue, white text and the sp_14 size.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.util.TypedValue
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.R

class NumPoolNumAdapter(data: ArrayList<Num>) :
    BaseQuickAdapter<Num, BaseViewHolder>(R.layout.item_num_pool_num, data) {
    override fun convert(holder: BaseViewHolder, item: Num) {
        holder.getView<TextView>(R.id.tv_num).apply {
            text = item.num
            // Each branch sets background, colour and size together because holders are recycled.
            // Leaving one out would carry the previous cell's style over, for example a bracket
            // label keeping a blue background.
            if (item.num.contains("[")
                || item.num.contains("]")
            ) {
                setBackgroundResource(0)
                setTextColor(Color.parseColor("#4C4C4C"))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@NumPoolNumAdapter.context.resources.getDimension(com.zendevo.architecture.R.dimen.sp_12)
                )
            } else {
                if (item.isBlue) {
                    setBackgroundResource(R.drawable.bg_num_blue)
                } else {
                    setBackgroundResource(R.drawable.bg_message_hint)
                }
                setTextColor(Color.parseColor("#FFFFFF"))
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    this@NumPoolNumAdapter.context.resources.getDimension(com.zendevo.architecture.R.dimen.sp_14)
                )
            }
        }
    }

}
