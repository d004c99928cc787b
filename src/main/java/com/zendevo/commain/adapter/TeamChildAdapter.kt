/*
 * Shows each season string as one text cell; TeamAllAdapter uses it for both of its grids.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R

class TeamChildAdapter(data: MutableList<String>?) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_team_child_layout, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_team_child_season, item)
    }
}
