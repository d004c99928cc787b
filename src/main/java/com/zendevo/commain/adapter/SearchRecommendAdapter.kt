/*
 * Shows recommended search keys: each BarrageEntity.Item's title goes into tv_history, reusing the
 * item_search_history row layout of the history list.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BarrageEntity
import com.zendevo.commain.R

//推荐key
class SearchRecommendAdapter (private val mContext: Context,data: ArrayList<BarrageEntity.Item>) : BaseQuickAdapter<BarrageEntity.Item, BaseViewHolder>(R.layout.item_search_history, data) {
    override fun convert(holder: BaseViewHolder, item: BarrageEntity.Item) {
        holder.setText(R.id.tv_history, item.title)
    }
}
