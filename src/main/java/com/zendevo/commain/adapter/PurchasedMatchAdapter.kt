/*
 * Lists the matches inside a purchased plan. Each row shows the match's bottom_text and a status
 * image chosen from hit_type.
 */
package com.zendevo.commain.adapter

import android.widget.ImageView
import android.widget.TextView
import app.util.hide
import app.util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PurchasedMatchEntity
import com.zendevo.commain.R

class PurchasedMatchAdapter(data: MutableList<PurchasedMatchEntity>?) :
    BaseQuickAdapter<PurchasedMatchEntity, BaseViewHolder>(
        R.layout.item_purchased_match_layout,
        data
    ) {
    override fun convert(holder: BaseViewHolder, item: PurchasedMatchEntity) {
        val tv_clash = holder.getView<TextView>(R.id.tv_clash)
        val img_clash = holder.getView<ImageView>(R.id.img_clash)
        tv_clash.text = item.bottom_text
        // The image is shown first because a recycled row may have been hidden. hit_type 1 and 2
        // share one image, and any value outside 0 to 3 hides it.
        img_clash.show()
        when (item.hit_type) {
            0 -> img_clash.setImageResource(R.mipmap.icon_purchased_hei)
            1 -> img_clash.setImageResource(R.mipmap.icon_purchaser_sxz)
            2 -> img_clash.setImageResource(R.mipmap.icon_purchaser_sxz)
            3 -> img_clash.setImageResource(R.mipmap.icon_purchased_cxz)
            else -> img_clash.hide()
        }
    }
}
