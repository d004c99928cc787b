/*
 * Binds CircleTopicEntity.Info items into item_joke_topic rows, writing each item's content into
 * tv_topic after a "#" with no space between them.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CircleTopicEntity
import com.zendevo.commain.R

class CircleTopicAdapter(data: ArrayList<CircleTopicEntity.Info>) :
    BaseQuickAdapter<CircleTopicEntity.Info, BaseViewHolder>(R.layout.item_joke_topic, data) {
    override fun convert(holder: BaseViewHolder, item: CircleTopicEntity.Info) {
        holder.setText(R.id.tv_topic, "#" + item.content)
    }
}
