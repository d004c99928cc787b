/*
 * Shows a list of image source strings as center-cropped pictures, binding each string item
 * straight into the row's ImageView through the shared ImageLoader instance.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class PicAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_pic, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val pic = holder.getView<ImageView>(R.id.iv_pic)
        ImageLoader.instance.loadImageCenterCrop(pic, item)
    }

}
