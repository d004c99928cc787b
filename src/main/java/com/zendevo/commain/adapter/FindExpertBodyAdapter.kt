/*
 * Binds one expert card in the horizontal strip: avatar, name, hit rate, monthly sales and on-sale
 * count, with a divider between cards. The rate and on-sale texts pass through
 * formatHighlightNumbers so their digits are bold.
 */
package com.zendevo.commain.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.util.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.commain.R
import java.util.regex.Pattern

class FindExpertBodyAdapter(data: MutableList<StrictExpertBodyEntity>?) :
    BaseQuickAdapter<StrictExpertBodyEntity, BaseViewHolder>(
        R.layout.item_find_expert_body_layout, data
    ) {

    /**
     * Compiled once per adapter; each match is one run of consecutive digits.
     */
    private val numberPattern = Pattern.compile("\\d+")
    override fun convert(helper: BaseViewHolder, item: StrictExpertBodyEntity) {
        val imgExpertBody: ImageView = helper.getView(R.id.img_expert_body)
        val tvExpertBodyName: TextView = helper.getView(R.id.tv_expert_body_name)
        val tvExpertBodyRate: TextView = helper.getView(R.id.tv_expert_body_rate)
        val tvExpertBodyShop: TextView = helper.getView(R.id.tv_expert_body_shop)
        val tvExpertBodyFollow: TextView = helper.getView(R.id.tv_expert_body_follow)
        val viewLine: View = helper.getView(R.id.view_line)

        // 如果当前item是最后一个,隐藏分割线
        if(helper.layoutPosition==data.size-1){
            viewLine.visibility=View.GONE
        }else{
            // This branch is needed because a reused view may have been hidden while it held the
            // last card.
            viewLine.visibility=View.VISIBLE
        }
        // Reset to the default first, so a reused view whose new item has a null user_avatar
        // doesn't keep the previous expert's picture.
        imgExpertBody.setImageResource(R.drawable.ic_avatar_default)
        item.user_avatar?.let {
            ImageLoader.instance.loadImageWithPlaceholder(imgExpertBody, it,R.drawable.ic_avatar_default)
        }
        tvExpertBodyName.text = item.user_name
        tvExpertBodyRate.text = formatHighlightNumbers("命中率${item.hit_rate}")
        tvExpertBodyShop.text = "月售${item.buy_count}"
        tvExpertBodyFollow.text = formatHighlightNumbers("在售${item.selling_count}")
        tvExpertBodyFollow.isSelected = true
    }

    /**
     * Adds one bold span per digit run: "命中率85" bolds "85" at indices 3 to 5, and a value like
     * 85.5 bolds "85" and "5" but not the dot.
     */
    private fun formatHighlightNumbers(body: String): SpannableString {
        val spannableString = SpannableString(body)
        val matcher = numberPattern.matcher(body)
        while (matcher.find()) {
            spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
