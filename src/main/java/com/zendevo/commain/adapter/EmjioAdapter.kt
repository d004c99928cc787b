/*
 * Shows emoji drawables, one resource id per item, and tags each view with HTML image markup
 * numbered from the row's position.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class EmjioAdapter(data: MutableList<Int>?) :
    BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_emjion_layout, data) {

    override fun convert(holder: BaseViewHolder, item: Int) {
        val imgEmjion = holder.getView<ImageView>(R.id.img_emjion)
        imgEmjion.setImageResource(item)
        // HTML tag inserted into the text when this emoji is chosen
        val emjionStandin="<img src=\"https://imgv1.talkapp-img.example/image/emoji/face_iocn"+ String.format("%02d", holder.layoutPosition + 1)  + ".png\" width=\"20\" height=\"20\" alt=\"face_iocn"+String.format("%02d", holder.layoutPosition + 1)+"\" data-emoji=\"true\" data-non-image=\"true\">"
        imgEmjion.tag = emjionStandin
    }
}
