/*
 * Renders a sectioned list of ClubItemSection entries. Header entries inflate
 * item_match_header_layout and show their header text. Ordinary entries inflate
 * item_playclub_layout and show the title, desc and rank of their PlayRat. The base section
 * adapter picks convert or convertHeader for each entry.
 */
package com.zendevo.commain.adapter.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ClubItemSection
import com.zendevo.commain.R

class ClubLeagueAdapter(data: MutableList<ClubItemSection>?) : BaseSectionQuickAdapter<ClubItemSection, BaseViewHolder>(R.layout.item_match_header_layout, R.layout.item_playclub_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ClubItemSection) {
        // A null playRat is not skipped: null is passed to all three setText calls, which leaves
        // those text views empty.
        val itemPlayRat = item.playRat
        holder.setText(R.id.tv_teamdata_child_name, itemPlayRat?.title)
        holder.setText(R.id.tv_teamdata_child_value, itemPlayRat?.desc)
        holder.setText(R.id.tv_teamdata_child_desc, itemPlayRat?.rank)
    }

    override fun convertHeader(helper: BaseViewHolder, item: ClubItemSection) {
        helper.getView<TextView>(R.id.tv_match_item_header).text = item.header
    }
}
