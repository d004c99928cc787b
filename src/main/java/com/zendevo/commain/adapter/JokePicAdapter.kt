/*
 * Shows the picture grid of a joke post. An item whose album_id is exactly "add" is drawn as the
 * add tile with its delete button hidden. Every other item loads its image center-cropped and
 * shows the delete button.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.JokePicEntity
import com.zendevo.commain.R

class JokePicAdapter(data: ArrayList<JokePicEntity.Info>) : BaseQuickAdapter<JokePicEntity.Info, BaseViewHolder>(R.layout.item_joke_pic, data) {

    override fun convert(helper: BaseViewHolder, item: JokePicEntity.Info) {
        val ivPic = helper.getView<ImageView>(R.id.iv_pic)
        if (item.album_id == "add") {
            ivPic.setImageResource(R.drawable.bg_add_joke_pic)
            helper.setGone(R.id.iv_delete, true)
        } else {
            // A non-empty imageUrl wins; otherwise the address is domain and path joined with no
            // separator added.
            if (item.imageUrl.isNotEmpty()) {
                ImageLoader.instance.loadImageCenterCrop(ivPic, item.imageUrl)
            } else {
                ImageLoader.instance.loadImageCenterCrop(ivPic, item.domain + item.path)
            }
            helper.setGone(R.id.iv_delete, false)
        }
    }

}
