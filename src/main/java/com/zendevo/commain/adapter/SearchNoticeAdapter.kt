/*
 * Feeds BarrageEntity.Item titles into a banner carousel. onCreateHolder inflates an
 * item_search_notice page wrapped in SearchNoticeItemViewHolder, and onBindView writes that item's
 * title into the holder's TextView for each position.
 */
package com.zendevo.commain.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zendevo.architecture.entity.BarrageEntity
import com.zendevo.commain.R
import com.youth.banner.adapter.BannerAdapter

//展示
class SearchNoticeAdapter (data: ArrayList<BarrageEntity.Item>) : BannerAdapter<BarrageEntity.Item, SearchNoticeItemViewHolder>(data) {
    override fun onBindView(
        holder: SearchNoticeItemViewHolder,
        data: BarrageEntity.Item,
        position: Int,
        size: Int
    ) {
        holder.textView.text = data.title
    }

    override fun onCreateHolder(
        parent: ViewGroup?,
        viewType: Int
    ): SearchNoticeItemViewHolder {
        // Inflated with attachToRoot false, so the banner itself adds the view to parent.
        val view: View =
            LayoutInflater.from(parent?.context).inflate(R.layout.item_search_notice, parent, false)
        return SearchNoticeItemViewHolder(view)
    }

}
