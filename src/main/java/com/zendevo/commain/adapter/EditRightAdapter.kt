/*
 * Shows the channels of the selected category as a logo and name. Taps on the row frame and on its
 * add button are not handled here; they are reported to the host's child-click listener.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ChannelEntity
import com.zendevo.commain.R
import app.util.ImageLoader

class EditRightAdapter(data: MutableList<ChannelEntity>?) :
    BaseQuickAdapter<ChannelEntity, BaseViewHolder>(R.layout.item_edit_right_layout, data) {

    init {
        // The two calls add to the same set of ids, so both views are reported.
        addChildClickViewIds(R.id.frame_edit_right)
        addChildClickViewIds(R.id.img_edit_add)
    }

    override fun convert(holder: BaseViewHolder, item: ChannelEntity) {
        val imgEditRightLogo = holder.getView<ImageView>(R.id.img_edit_right_logo)
        val tvEditRightName = holder.getView<TextView>(R.id.tv_edit_right_name)
        // A null logo skips the load entirely, and only cname is set.
        item.logo?.let { logo ->
            ImageLoader.instance.loadImageWithIcon(imgEditRightLogo, logo)
        }
        tvEditRightName.text = item.cname
    }
}
