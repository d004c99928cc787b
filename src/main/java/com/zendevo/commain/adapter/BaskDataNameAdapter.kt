/*
 * Binds the name column of a basketball stats table. Each row shows participate_name, and the
 * first five layout positions get a highlight background while the rest are white.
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

class BaskDataNameAdapter(data: MutableList<BaskTeamStatBodyEntity>?) :
    BaseQuickAdapter<BaskTeamStatBodyEntity, BaseViewHolder>(
        R.layout.item_bask_livedata_name_layout, data
    ) {
    override fun convert(holder: BaseViewHolder, item: BaskTeamStatBodyEntity) {


        val llbackground = holder.getView<LinearLayout>(R.id.ll_bask_name)

        holder.getView<TextView>(R.id.tv_bask_livedata_name).text = item.participate_name

        // Layout positions 0 to 4 get the #FAF1EB fill. Both branches set a color, so a recycled
        // holder is always repainted. BaskLiveDataAdapter uses the same cutoff and color.
        if (holder.layoutPosition<5){
            llbackground.setBackgroundColor(Color.parseColor("#FAF1EB"))
        }else{
            llbackground.setBackgroundColor(ColorResources.getColor(R.color.white))
        }
    }


}
