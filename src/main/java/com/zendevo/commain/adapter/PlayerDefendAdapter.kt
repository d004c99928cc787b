/*
 * Renders card, missed-penalty and own-goal counts per player and marks the leader of each column
 * in a highlight color. It uses the same flag-then-bind scheme as the attacking table.
 * markMaxDefendStats writes maxYellow, maxRed, maxMiss and maxOwngoal onto the entities and
 * refreshes the list, and convert only reads those flags. The flags must be recomputed whenever
 * the data changes.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import app.util.ColorResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.commain.R

class PlayerDefendAdapter(data: MutableList<LiveInfo.PlayerStatisitcData.PlayerDataInfo>?) :
    BaseQuickAdapter<LiveInfo.PlayerStatisitcData.PlayerDataInfo, BaseViewHolder>(
        R.layout.item_playerdefend_layout,
        data
    ) {

    /**
     * Text and color are both set for each of the four stat columns on every bind, so recycled
     * rows carry no leftover highlight.
     */
    override fun convert(
        holder: BaseViewHolder,
        item: LiveInfo.PlayerStatisitcData.PlayerDataInfo
    ) {
        val txtName = holder.getView<TextView>(R.id.tv_defend_name)
        val txtYellow = holder.getView<TextView>(R.id.tv_defend_yellow)
        val txtRed = holder.getView<TextView>(R.id.tv_defend_red)
        val txtFsdq = holder.getView<TextView>(R.id.tv_defend_fsdq)
        val txtOwngoal = holder.getView<TextView>(R.id.tv_defend_owngoal)

        txtName.text = item.name
        // toString keeps setText on its CharSequence overload rather than the resource-id one.
        txtYellow.setText(item.yellowCards.toString())
        txtRed.setText(item.redCards.toString())
        txtFsdq.setText(item.penaltiesMissed.toString())
        txtOwngoal.setText(item.ownGoals.toString())

        if (item.maxYellow) {
            txtYellow.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtYellow.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxRed) {
            txtRed.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtRed.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxMiss) {
            txtFsdq.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtFsdq.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }

        if (item.maxOwngoal) {
            txtOwngoal.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_rcprogressColor_away))
        } else {
            txtOwngoal.setTextColor(ColorResources.getColor(com.zendevo.architecture.R.color.basic_threeblack_color))
        }
    }

    /**
     * Ties go to the first entry in list order, since maxByOrNull keeps the earliest maximum: red
     * cards [1, 0, 1] flag only the first player. With an empty list every leader is null and no
     * entry matches.
     */
    fun markMaxDefendStats(){
        //黄牌
        val maxYellow=data.maxByOrNull { it.yellowCards}
        //红牌
        val maxRed=data.maxByOrNull { it.redCards }
        //罚失点球
        val maxMiss=data.maxByOrNull { it.penaltiesMissed }
        //乌龙球
        val maxOwngoal=data.maxByOrNull { it.ownGoals }

        // Every entry's flags are overwritten, and the leader counts only if its value exceeds
        // zero, so a list with no own goals highlights nobody in that column.
        data.forEach{
            if(maxYellow==it){
                it.maxYellow=it.yellowCards>0
            }else{
                it.maxYellow=false
            }

            if(maxRed==it){
                it.maxRed=it.redCards>0
            }else{
                it.maxRed=false
            }

            if(maxMiss==it){
                it.maxMiss=it.penaltiesMissed>0
            }else{
                it.maxMiss=false
            }

            if(maxOwngoal==it){
                it.maxOwngoal=it.ownGoals>0
            }else{
                it.maxOwngoal=false
            }
        }
        // A full refresh is needed because flags may have changed on any row, including rows that
        // lost a highlight.
        notifyDataSetChanged()
    }
}
