/*
 * Shows the picture grid of a discussion being written. An entry whose album_id is "add" is drawn
 * as the add-picture tile with its close icon hidden. Every other entry loads its image and shows
 * a close icon. Taps on the picture and on the close icon are both reported as child clicks.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PicBackEntity
import com.zendevo.commain.R

class PublishDiscussPicAdapter(data: MutableList<PicBackEntity>?) :
    BaseQuickAdapter<PicBackEntity, BaseViewHolder>(R.layout.item_discuss_pic_layout, data) {
    init {
        addChildClickViewIds(R.id.img_news_pic, R.id.img_news_close)
    }

    override fun convert(holder: BaseViewHolder, item: PicBackEntity) {
        holder.getView<ImageView>(R.id.img_news_pic).apply {
            val mImageClose = holder.getView<ImageView>(R.id.img_news_close).apply {
                visibility = View.VISIBLE
            }
            if (item.album_id == "add") {
                mImageClose.visibility = View.GONE
                setImageResource(R.mipmap.ic_publish_discuss_add)
            } else {
                mImageClose.visibility = View.VISIBLE
                // The URL is domain and path joined with no separator, so any slash between them
                // must already be part of one of the two values.
                ImageLoader.instance
                    .loadImageCenterCrop(
                        this,
                        item.domain + item.path
                    )
            }

        }

    }
}
