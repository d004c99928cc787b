/*
 * Binds one arena expert per row from SingleExpert: the avatar goes through ImageLoader, and the
 * name and zhanji text follow it.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RecommendAggregationEntity
import com.zendevo.commain.R

/**
 * The recommend page's arena (擂台) experts: avatar, name and record, one a row.
 */
class ExpertArenaAdapter(data: MutableList<RecommendAggregationEntity.SingleExpert>) :
    BaseQuickAdapter<RecommendAggregationEntity.SingleExpert, BaseViewHolder>(R.layout.item_expert_arena, data) {

    override fun convert(holder: BaseViewHolder, item: RecommendAggregationEntity.SingleExpert) {
        // A null avatar is passed as an empty string, so the loader is still called, with
        // ic_avatar_default as the placeholder.
        ImageLoader.instance.loadImageWithPlaceholder(holder.getView<ImageView>(R.id.iv_avatar), item.user_avatar ?: "", R.drawable.ic_avatar_default)
        holder.setText(R.id.tv_name, item.user_name)
        holder.setText(R.id.tv_record, item.zhanji)
    }
}
