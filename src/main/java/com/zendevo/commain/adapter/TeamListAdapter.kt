/*
 * Binds a team ranking row: rank, name, match count, logo, and a total whose format depends on the
 * stat type given at construction.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.commain.R

class TeamListAdapter(datas: MutableList<TeamInfo>?, type: String?) : BaseQuickAdapter<TeamInfo, BaseViewHolder>(R.layout.item_teamlist_layout, datas) {
    /**
     * Set from the constructor's type in the init block and not changed anywhere else in this
     * class.
     */
    private var statType: String? = null
    override fun convert(holder: BaseViewHolder, item: TeamInfo) {
        holder.setText(R.id.tv_item_team_rank, item.rank.toString())
        holder.setText(R.id.img_item_team_name, item.teamName)
        holder.setText(R.id.img_item_team_matchtotal, item.matchTotal.toString())
        val tvTeamAptotal = holder.getView<TextView>(R.id.img_item_team_aptotal)
        val logo = item.logo
        if (logo != null) {
            ImageLoader.instance
                .loadImagePlaceholder(holder.getView<ImageView>(R.id.img_item_team_logo), logo, com.zendevo.architecture.R.mipmap.main_icon_qd)
        }
        // The "ballpossession" stat gets a percent sign, so a total of 55 shows as "55%". Other
        // stats show the bare number.
        if (statType == "ballpossession") {
            holder.setText(R.id.img_item_team_total, item.total?.toInt().toString() + "%")
        } else {
            holder.setText(R.id.img_item_team_total, item.total?.toInt().toString())
        }
    }

    init {
        statType = type
    }
}
