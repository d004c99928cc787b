/*
 * Binds each expert to a row with avatar, name, tag and a small count badge. BaseQuickAdapter
 * calls convert for every bound row and reuses row views, so every branch sets the badge's
 * visibility explicitly.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.RecommendAggregationEntity
import com.zendevo.commain.R

class ExpertMixAdapter(data: ArrayList<RecommendAggregationEntity.Expert>) :
    BaseQuickAdapter<RecommendAggregationEntity.Expert, BaseViewHolder>(R.layout.item_expert_mix,data) {


    override fun convert(helper: BaseViewHolder, item: RecommendAggregationEntity.Expert) {
        (helper.getView(R.id.iv_avatar) as ImageView).apply {
            // The default avatar drawable is the placeholder, shown until user_avatar loads.
            ImageLoader.instance.loadImageWithPlaceholder(this,item.user_avatar,R.drawable.ic_avatar_default)
        }

        helper.setText(R.id.tv_name,item.name)

        helper.setText(R.id.tv_tag,item.tag)

        val goodsNum = item.goods_num
        (helper.getView(R.id.tv_sale_count) as TextView).apply {
            // A zero or negative goods_num hides the badge with GONE, so it takes no space.
            if (goodsNum > 0) {
                visibility = View.VISIBLE
                val layoutParams = layoutParams
                // Two or more digits get the larger dp_14 square and one digit gets the dp_12
                // square: 7 gives 12dp, 42 gives 14dp.
                if (goodsNum.toString().length > 1) {
                    layoutParams.width = this@ExpertMixAdapter.context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                    layoutParams.height = this@ExpertMixAdapter.context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                } else {
                    layoutParams.width = this@ExpertMixAdapter.context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                    layoutParams.height = this@ExpertMixAdapter.context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                }
                // Writing the params back makes the view request a new layout at the changed size.
                setLayoutParams(layoutParams)
                // Counts above 99 show as "99": 150 reads "99" in a 14dp badge.
                text = if (goodsNum > 99) "99" else goodsNum.toString()
            } else visibility = View.GONE
        }

    }
}
