/*
 * Lists seasons by league name and marks one as selected through each item's isSelect flag, which
 * drives the text view's selected state. selectSeason rewrites every flag and then redraws all
 * rows.
 */
package com.zendevo.commain.adapter.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClubSeasonItem
import com.zendevo.commain.R

class ClubSeasonAdapter(data: MutableList<ClubSeasonItem>?) : BaseQuickAdapter<ClubSeasonItem, BaseViewHolder>(R.layout.item_teamdata_text_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ClubSeasonItem) {
        val titleView = holder.getView<TextView>(R.id.tv_teamdata_text_title)
        titleView.text = item.leagueName
        titleView.isSelected = item.isSelect
    }

    /**
     * For a position inside the list, exactly that index ends up selected; an out-of-range
     * position clears every flag, leaving nothing selected.
     */
    fun selectSeason(position: Int) {
        data.forEachIndexed { index, clubSeasonItem ->
            clubSeasonItem.isSelect = position == index
        }
        notifyDataSetChanged()
    }
}
