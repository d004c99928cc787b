/*
 * Fills one grid cell per season with its year and team name. PlayTransferAdapter creates one of
 * these for each of its two season grids and passes the list that grid should show.
 */
package com.zendevo.commain.adapter.player

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HonnourTransferSeason
import com.zendevo.commain.R

class PlayTransferChildAdapter(data: MutableList<HonnourTransferSeason>?) : BaseQuickAdapter<HonnourTransferSeason, BaseViewHolder>(R.layout.item_playtransfer_child_item, data) {
    /**
     * There are no null checks, so a null year or teamName simply leaves that text view empty.
     */
    override fun convert(holder: BaseViewHolder, item: HonnourTransferSeason) {
        val seasonView = holder.getView<TextView>(R.id.tv_playtransfer_child_season)
        val teamView = holder.getView<TextView>(R.id.tv_playtransfer_child_desc)
        seasonView.text = item.year
        teamView.text = item.teamName
    }
}
