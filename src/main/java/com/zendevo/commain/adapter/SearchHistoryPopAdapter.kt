/*
 * Same binding as the history list but with the item_search_history_pop layout, so popup rows get
 * their own look while sharing the tv_history id.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

//历史记录(弹窗)
class SearchHistoryPopAdapter (private val mContext: Context,data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history_pop, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
    }
}
