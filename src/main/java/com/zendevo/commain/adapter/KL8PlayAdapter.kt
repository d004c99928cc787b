/*
 * Lists the KL8 play types as options, each drawn selected or normal from its isSelected flag,
 * with dividers only at fixed positions.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.KL8Play
import com.zendevo.commain.R

class KL8PlayAdapter(data: ArrayList<KL8Play>) :BaseQuickAdapter<KL8Play, BaseViewHolder>(R.layout.item_kl8_play, data){


    override fun convert(helper: BaseViewHolder, item: KL8Play) {
        // The first divider shows only at position 0 and the second only at position 9; every
        // other position hides both.
        helper.setGone(R.id.view_divider,helper.bindingAdapterPosition != 0)
        helper.setGone(R.id.view_divider1,helper.bindingAdapterPosition != 9)

        helper.setText(R.id.tv_play, item.playName)
        if(item.isSelected){
            helper.setBackgroundResource(R.id.tv_play,R.drawable.bg_kl8_play_selected)
            helper.setTextColor(R.id.tv_play,Color.parseColor("#FFFFFF"))
        }else {
            helper.setBackgroundResource(R.id.tv_play,R.drawable.bg_kl8_play_normal)
            helper.setTextColor(R.id.tv_play,Color.parseColor("#707070"))
        }
    }
}
