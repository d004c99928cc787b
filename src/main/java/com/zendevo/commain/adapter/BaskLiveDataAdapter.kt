/*
 * Binds the stat columns of one basketball stats row. Thirteen fields of a BaskTeamStatBodyEntity
 * go straight into matching text views: minutes, points, total, assist, shot, threepoint, penalty,
 * steal, block, miss, foul, attack and defend. The first five layout positions get a highlighted
 * background, matching the name column built by BaskDataNameAdapter.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView

import app.util.ColorResources

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.BaskTeamStatBodyEntity
import com.zendevo.commain.R

class BaskLiveDataAdapter(data: MutableList<BaskTeamStatBodyEntity>?) :
    BaseQuickAdapter<BaskTeamStatBodyEntity, BaseViewHolder>(R.layout.item_bask_livedata_layout, data) {
    override fun convert(holder: BaseViewHolder, item: BaskTeamStatBodyEntity) {
        //第一标题的背景色
        val lltitle = holder.getView<LinearLayout>(R.id.ll_bask_livedata_title)

        // Every column view is looked up on each bind by its id. The id, not the local variable
        // name, decides which column a value lands in.
        val tvminute = holder.getView<TextView>(R.id.tv_bask_data_mintue)
        val tvpoints = holder.getView<TextView>(R.id.tv_bask_data_points)
        val tvtocal = holder.getView<TextView>(R.id.tv_bask_data_total)
        val tvassist = holder.getView<TextView>(R.id.tv_bask_data_assist)
        val tvshot = holder.getView<TextView>(R.id.tv_bask_data_shot)
        val tvthreepoint = holder.getView<TextView>(R.id.tv_bask_data_threepoint)
        val tvpenalty = holder.getView<TextView>(R.id.tv_bask_data_penalty)
        val tvsteal = holder.getView<TextView>(R.id.tv_bask_data_steal)
        val tvblock = holder.getView<TextView>(R.id.tv_bask_data_block)
        val tvmiss = holder.getView<TextView>(R.id.tv_bask_data_miss)
        val tvforlt = holder.getView<TextView>(R.id.tv_bask_data_foul)
        val tvattack = holder.getView<TextView>(R.id.tv_bask_data_attack)
        val tvdefand = holder.getView<TextView>(R.id.tv_bask_data_defend)


        // Values go in exactly as the entity holds them, with no formatting, rounding or units
        // added here.
        tvminute.text = item.minutes
        tvpoints.text = item.points
        tvtocal.text = item.total
        tvassist.text = item.assist
        tvshot.text = item.shot
        tvthreepoint.text = item.threepoint
        tvpenalty.text = item.penalty
        tvsteal.text = item.steal
        tvblock.text = item.block
        tvmiss.text = item.miss
        tvforlt.text = item.foul
        tvattack.text = item.attack
        tvdefand.text = item.defend

        // Positions 0 to 4 take #FAF1EB and all others take white. For example, the row at
        // layoutPosition 4 is highlighted and the row at 5 is white. Both branches set a color, so
        // a recycled holder never keeps the previous row's background.
        if (holder.layoutPosition < 5) {
            lltitle.setBackgroundColor(Color.parseColor("#FAF1EB"))
        } else {
            lltitle.setBackgroundColor(ColorResources.getColor(R.color.white))
        }

    }
}
