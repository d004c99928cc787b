/*
 * Binds a sectioned squad list. Header rows label the stat columns for a position group, and body
 * rows fill in a player's photo, name, description, stats, value and club from childeLineup. Both
 * binders branch on lineupType and on the position names, so headers and bodies must agree. Under
 * the goalkeeper header the third column is relabelled, and the body puts matchTotal there and
 * hides the other two stats. lineupType is set from outside and affects only rows bound after the
 * call.
 */
package com.zendevo.commain.adapter

import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TeamLineupSection
import com.zendevo.commain.R

class TeamLineupAdapter(data: MutableList<TeamLineupSection>?) :
    BaseSectionQuickAdapter<TeamLineupSection, BaseViewHolder>(
        R.layout.item_team_lineup_header_layout,
        R.layout.item_team_lineup_body_layout, data
    ) {
    /**
     * Only the value "national" is checked. Null or any other value gives the club layout, without
     * the extra club-name line.
     */
    private var lineupType: String? = null
    init {
        // Clicks on the body container arrive through the adapter's child-click listener.
        addChildClickViewIds(R.id.ll_teamlineup_body)
    }

    override fun convert(holder: BaseViewHolder, item: TeamLineupSection) {
        val childLineup = item.childeLineup
        val imgTeamLinupPic = holder.getView<ImageView>(R.id.img_team_lineup_pic)
        val tvTeamLinupName = holder.getView<TextView>(R.id.tv_bteam_linup_name)
        val tvTeamLinupDesc = holder.getView<TextView>(R.id.tv_bteam_linup_desc)
        val tvTeamLinupTotal = holder.getView<TextView>(R.id.tv_bteam_linup_total)
        val tvTeamLinupGoal = holder.getView<TextView>(R.id.tv_bteam_linup_goal)
        val tvTeamLinupAssist = holder.getView<TextView>(R.id.tv_bteam_linup_assist)
        val tvTeamLinupPrice = holder.getView<TextView>(R.id.tv_bteam_linup_price)
        val tvTeamLinupLename = holder.getView<TextView>(R.id.tv_bteam_linup_lename)
        // The default image is set before the load, so a recycled row does not keep the previous
        // player's photo while loading or when picture is null.
        imgTeamLinupPic.setImageResource(com.zendevo.architecture.R.mipmap.main_icon_qy)
        if (childLineup != null) {
            val picture = childLineup.picture
            if (picture != null) {
                ImageLoader.instance
                    .loadImageWithPlaceholder(imgTeamLinupPic, picture, com.zendevo.architecture.R.mipmap.main_icon_qy)
            }
        }
        // A null childLineup clears all four texts, because setting a null text shows an empty
        // view.
        tvTeamLinupName.text = childLineup?.playerName
        tvTeamLinupDesc.text = childLineup?.desc
        tvTeamLinupPrice.text = childLineup?.price
        tvTeamLinupLename.text = childLineup?.leagueName
        if (lineupType == "national") {
            tvTeamLinupLename.visibility = View.VISIBLE
            tvTeamLinupPrice.gravity = Gravity.BOTTOM  or Gravity.CENTER_HORIZONTAL
        } else {
            tvTeamLinupPrice.gravity = Gravity.CENTER
            tvTeamLinupLename.visibility = View.GONE
        }
        // For goalkeepers the appearance count goes into the assist column, matching the header
        // that relabels that column. A null childLineup takes the else branch and clears the
        // stats.
        if (childLineup?.title == "门将") {
            tvTeamLinupAssist.text = childLineup.matchTotal
            tvTeamLinupTotal.visibility = View.INVISIBLE
            tvTeamLinupGoal.visibility = View.INVISIBLE
        } else {
            tvTeamLinupTotal.text = childLineup?.matchTotal
            tvTeamLinupGoal.text = childLineup?.goalsTotal
            tvTeamLinupAssist.text = childLineup?.assistTotal
            tvTeamLinupTotal.visibility = View.VISIBLE
            tvTeamLinupGoal.visibility = View.VISIBLE
        }
    }

    /**
     * Header labels mirror the body layout. Coach sections hide all four stat labels, goalkeeper
     * sections keep only the third column and the value, and every other section shows all four.
     */
    override fun convertHeader(helper: BaseViewHolder, item: TeamLineupSection) {
        helper.setText(R.id.tv_team_linup_name, item.header)
        val tvTeamLinupTotal = helper.getView<TextView>(R.id.tv_team_linup_total)
        val tvTeamLinupGoal = helper.getView<TextView>(R.id.tv_team_linup_goal)
        val tvTeamLinupAssist = helper.getView<TextView>(R.id.tv_team_linup_assist)
        val tvTeamLinupPrice = helper.getView<TextView>(R.id.tv_team_linup_price)
        if (lineupType == "national") {
            tvTeamLinupPrice.text = "身价(欧)/俱乐部"
        } else {
            tvTeamLinupPrice.text = "身价(欧)"
        }
        if (item.header == "教练") {
            tvTeamLinupTotal.visibility = View.INVISIBLE
            tvTeamLinupGoal.visibility = View.INVISIBLE
            tvTeamLinupAssist.visibility = View.INVISIBLE
            tvTeamLinupPrice.visibility = View.INVISIBLE
        } else if (item.header == "门将") {
            tvTeamLinupTotal.visibility = View.INVISIBLE
            tvTeamLinupGoal.visibility = View.INVISIBLE
            tvTeamLinupAssist.visibility = View.VISIBLE
            tvTeamLinupPrice.visibility = View.VISIBLE
            // Each branch that shows the third label resets its text, because a recycled header
            // may still carry the other section's label.
            tvTeamLinupAssist.text = "出场"
        } else {
            tvTeamLinupTotal.visibility = View.VISIBLE
            tvTeamLinupGoal.visibility = View.VISIBLE
            tvTeamLinupAssist.visibility = View.VISIBLE
            tvTeamLinupPrice.visibility = View.VISIBLE
            tvTeamLinupAssist.text = "助攻"
        }
    }

    /**
     * This does not notify the list. Call it before data is shown, or refresh the list afterwards.
     */
    fun setLineupType(lineupType: String?) {
        this.lineupType = lineupType
    }
}
