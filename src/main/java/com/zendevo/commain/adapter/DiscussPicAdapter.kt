/*
 * Fills each cell of a post's picture grid by loading the URL string into an ImageView with
 * center-crop, through the app's ImageLoader.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R
import app.util.ImageLoader

class DiscussPicAdapter(data: MutableList<String>?) :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_discuss_pic_layout, data) {

    override fun convert(holder: BaseViewHolder, item: String) {
        val imageView = holder.getView<ImageView>(R.id.img_news_pic)
        ImageLoader.instance.loadImageCenterCrop(imageView,item)
    }
}
