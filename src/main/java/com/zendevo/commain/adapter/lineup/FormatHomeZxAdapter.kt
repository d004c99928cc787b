/*
 * Binds each FormatPlayer to a home-side row of item_lineupchild_zx_layout with shirt number,
 * name, a position-and-price label, goals and assists.
 */
package com.zendevo.commain.adapter.lineup

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.FormatPlayer
import com.zendevo.commain.R

class FormatHomeZxAdapter(data: MutableList<FormatPlayer>?) :
    BaseQuickAdapter<FormatPlayer, BaseViewHolder>(R.layout.item_lineupchild_zx_layout, data) {
    override fun convert(holder: BaseViewHolder, item: FormatPlayer) {
        val missNum = holder.getView<TextView>(R.id.tv_miss_num)
        val missName = holder.getView<TextView>(R.id.tv_miss_name)
        val missPrice = holder.getView<TextView>(R.id.tv_miss_price)
        val tvGoal = holder.getView<TextView>(R.id.tv_child_zx_goal)
        val tvAssist = holder.getView<TextView>(R.id.tv_child_zx_assist)

        missNum.text = item.shirtNumber
        missName.text = item.playerName
        // Home rows put position first, then price, with one space between them.
        missPrice.text = "${item.pos}${" "}${item.price}"
        // Counts above zero are shown as numbers and anything else as a dash. Setting text in both
        // branches clears stale values on recycled rows.
        if(item.goals>0){
            tvGoal.text=item.goals.toString()
        }else{
            tvGoal.text="-"
        }
        if(item.assist>0){
            tvAssist.text=item.assist.toString()
        }else{
            tvAssist.text="-"
        }
    }
}
