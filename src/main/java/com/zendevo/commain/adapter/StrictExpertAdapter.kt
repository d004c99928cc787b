/*
 * Binds one expert row: avatar, name, a sport icon, the zhanji and reason texts, a numeric badge
 * sized by its digit count, and one or two action labels chosen by whether news_id is present. The
 * three ids registered at construction report their clicks through the adapter's child-click
 * listener, so the screen tells the row body and the two labels apart by view id.
 */
package com.zendevo.commain.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import app.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.commain.R

class StrictExpertAdapter(
    data: MutableList<StrictExpertBodyEntity>?,
) : BaseQuickAdapter<StrictExpertBodyEntity, BaseViewHolder>(R.layout.item_strict_expert_layout, data) {
    init {
        // These views must be registered here before their clicks reach the child-click listener.
        // The second label can only be tapped while it is visible.
        addChildClickViewIds(R.id.ll_expert, R.id.tv_expert_first, R.id.tv_expert_second)
    }

    override fun convert(holder: BaseViewHolder, item: StrictExpertBodyEntity) {
        val imgAvater = holder.getView<ImageView>(R.id.img_expert_avater)
        val tvName = holder.getView<TextView>(R.id.tv_expert_name)
        val imgMatchType = holder.getView<ImageView>(R.id.img_expert_matchtype)
        val tvTag = holder.getView<TextView>(R.id.tv_expert_tag)
        val tvReason = holder.getView<TextView>(R.id.tv_expert_reason)
        val tvGoodsNum = holder.getView<TextView>(R.id.tv_expert_goods_num)
        val tvExpertFirst = holder.getView<TextView>(R.id.tv_expert_first)
        val tvExpertSecond = holder.getView<TextView>(R.id.tv_expert_second)
        val userAvatar = item.user_avatar
        if (userAvatar != null) {
            ImageLoader.instance.loadImageWithPlaceholder(imgAvater, userAvatar, R.drawable.ic_avatar_default)
        }
        tvName.text = item.user_name
        // Only the exact string "1" selects the football icon. Any other id, including null, gets
        // the basketball icon.
        if (item.sport_id == "1") {
            imgMatchType.setImageResource(R.mipmap.icon_expert_football)
        } else {
            imgMatchType.setImageResource(R.mipmap.icon_expert_basket)
        }
        tvTag.text = item.zhanji
        tvReason.text = item.reason
        // A count of zero or less hides the badge. A positive count sizes the view by digit count:
        // 7 gets dp_12 and 15 gets dp_14.
        if (item.goods_num > 0) {
            tvGoodsNum.visibility = View.VISIBLE
            val params = tvGoodsNum.layoutParams
            // Two-digit counts get a larger badge
            if (item.goods_num.toString().length > 1) {
                params.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
                params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_14)
            } else {
                params.width = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
                params.height = context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_12)
            }
            tvGoodsNum.layoutParams = params
            tvGoodsNum.text = item.goods_num.toString()
        } else {
            tvGoodsNum.visibility = View.GONE
        }
        // A non-empty news_id shows both labels, and the first one gets the shorter text.
        // Otherwise only the first label stays, with the longer text.
        if (StringUtils.isNotEmpty(item.news_id)) {
            tvExpertFirst.text = "历史分析"
            tvExpertSecond.visibility = View.VISIBLE
        } else {
            tvExpertSecond.visibility = View.GONE
            tvExpertFirst.text = "历史精彩分析"
        }
    }
}
