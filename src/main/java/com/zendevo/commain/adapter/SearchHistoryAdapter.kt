/*
 * Binds each search-history string to tv_history in an item_search_history row, with the list
 * passed in serving as the adapter's data.
 */
package com.zendevo.commain.adapter

import android.content.Context
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

//历史记录
class SearchHistoryAdapter(private val mContext: Context,data: ArrayList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_search_history, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_history, item)
    }
}
