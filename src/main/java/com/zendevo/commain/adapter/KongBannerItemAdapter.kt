/*
 * Shows icon grid entries from KongEntity.Item: Glide loads img into the icon, name_cn fills the
 * title, and the content line appears only when bottom has text.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.KongEntity
import com.zendevo.commain.R

class KongBannerItemAdapter(data: ArrayList<KongEntity.Item>) : BaseQuickAdapter<KongEntity.Item, BaseViewHolder>(R.layout.item_kong_banner_item, data) {
    override fun convert(holder: BaseViewHolder, item: KongEntity.Item) {
        val ivIcon = holder.getView<ImageView>(R.id.iv_icon)
        Glide.with(context).load(item.img).into(ivIcon)
        holder.setText(R.id.tv_title, item.name_cn)
        // Null and empty bottom both hide the content view, and a visible view always gets its
        // text rewritten.
        if (item.bottom.isNullOrEmpty()) {
            holder.setGone(R.id.tv_content, true)
        } else {
            holder.setGone(R.id.tv_content, false)
            holder.setText(R.id.tv_content, item.bottom)
        }
    }
}
