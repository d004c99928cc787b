/*
 * Shows each payment method with its icon, its title, and a checked or unchecked mark taken from
 * the item's isSelected flag.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.commain.R

class TopUpWayAdapter(data:ArrayList<TopUpInfoEntity.PayItem>) : BaseQuickAdapter<TopUpInfoEntity.PayItem, BaseViewHolder>(R.layout.item_top_up_way,data){
    override fun convert(holder: BaseViewHolder, item: TopUpInfoEntity.PayItem) {
        val imgLogo = holder.getView<ImageView>(R.id.iv_icon)
        ImageLoader.instance.loadImageCenterCrop(imgLogo,item.icon)
        holder.setText(R.id.tv_name,item.title)
        // Both branches set the mark, so a recycled row never keeps the previous item's state. A
        // selection change only shows once this row is bound again.
        if(item.isSelected){
            holder.setBackgroundResource(R.id.iv_selected,R.drawable.ic_top_up_checked)
        }else{
            holder.setBackgroundResource(R.id.iv_selected,R.drawable.ic_top_up_unchecked)
        }

    }
}
