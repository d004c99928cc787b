/*
 * Renders one row of attacking statistics per player and highlights, for each column, the player
 * holding the top value. markMaxAttackStats computes the leaders over the current data and stores
 * them as boolean flags on the entities, while convert only reads those flags to choose between
 * two colors. Call markMaxAttackStats after the list is replaced or its numbers change; otherwise
 * rows keep stale highlights.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerAttackAdapter(data: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) :
    BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(
        R.layout.item_playerattack_layout,
        data
    ) {

    /**
     * Every stat text and every color is assigned in both branches, so a recycled row never keeps
     * the highlight of the player it showed before.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: LiveInfo.PlayerStatisitcData.PlayerDataInfo
    ) {
        val txtName = holder.getView<TextView>(R.id.tv_attack_name)
        val txtGoal = holder.getView<TextView>(R.id.tv_attack_goal)
        val txtAssist = holder.getView<TextView>(R.id.tv_attack_assist)
        val txtShot = holder.getView<TextView>(R.id.tv_attack_shot)
        val txtShoton = holder.getView<TextView>(R.id.tv_attack_shoton)
        val txtShotoff = holder.getView<TextView>(R.id.tv_attack_shotoff)
        val txtOffside = holder.getView<TextView>(R.id.tv_attack_offside)
        val txtCorner = holder.getView<TextView>(R.id.tv_attack_cornerkicks)

        txtName.text = item.name
        // Counts are converted to strings first, because passing an Int to setText would select
        // the string-resource-id overload instead.
        txtGoal.setText(item.goalScored.toString())
        txtAssist.setText(item.assists.toString())
        txtShot.setText(item.shotsGoal.toString())
        txtShoton.setText(item.shotsOnGoal.toString())
        txtShotoff.setText(item.shotsOffGoal.toString())
        txtOffside.setText(item.offsides.toString())
        txtCorner.setText(item.corners.toString())

        // The highlight color marks a column leader and the dark color marks everyone else; the
        // same pattern repeats for each stat below.
        if (item.maxGoal) {
            txtGoal.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtGoal.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxAssist) {
            txtAssist.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtAssist.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxShot) {
            txtShot.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtShot.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxShoton) {
            txtShoton.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtShoton.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxShotoff) {
            txtShotoff.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtShotoff.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxOffside) {
            txtOffside.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtOffside.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxCorner) {
            txtCorner.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtCorner.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    /**
     * maxByOrNull returns the first element holding the largest value, so on ties only the
     * earliest player in the list is flagged: goals [2, 3, 3] flag just the second entry. An empty
     * list yields null for every leader, so nothing is flagged.
     */
    fun markMaxAttackStats() {
        //进球
        val maxGoal = data.maxByOrNull { it.goalScored }
        //助攻
        val maxAssist = data.maxByOrNull { it.assists }
        //射门
        val maxShot = data.maxByOrNull { it.shotsGoal }
        //射正
        val maxShoton = data.maxByOrNull { it.shotsOnGoal }
        //射偏
        val maxShotoff = data.maxByOrNull { it.shotsOffGoal }
        //越位
        val maxOffside = data.maxByOrNull { it.offsides }
        //角球
        val maxCorner = data.maxByOrNull { it.corners }

        // Each flag is rewritten for every entry, which clears leaders left from an earlier call.
        // The leader is flagged only when its value is above zero, so a column where every player
        // has 0 shows no highlight.
        data.forEach {
            if (maxGoal == it) {
                it.maxGoal = it.goalScored > 0
            } else {
                it.maxGoal = false
            }

            if (maxAssist == it) {
                it.maxAssist = it.assists > 0
            } else {
                it.maxAssist = false
            }

            if (maxShot == it) {
                it.maxShot = it.shotsGoal > 0
            } else {
                it.maxShot = false
            }

            if (maxShoton == it) {
                it.maxShoton = it.shotsOnGoal > 0
            } else {
                it.maxShoton = false
            }

            if (maxShotoff == it) {
                it.maxShotoff = it.shotsOffGoal > 0
            } else {
                it.maxShotoff = false
            }

            if (maxOffside == it) {
                it.maxOffside = it.offsides > 0
            } else {
                it.maxOffside = false
            }

            if (maxCorner == it) {
                it.maxCorner = it.corners > 0
            } else {
                it.maxCorner = false
            }

        }
        // Rebinds all rows so convert picks up the new flags.
        notifyDataSetChanged()
    }
}
