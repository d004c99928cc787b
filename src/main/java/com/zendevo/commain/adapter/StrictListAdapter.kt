/*
 * Binds a grid cell with a title and a description whose digit runs are drawn bold and larger.
 * highlightNumbers builds the styled text with the shared pattern, which is compiled once per
 * adapter rather than on every bind.
 */
package com.zendevo.commain.adapter

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.StrictListEntity
import com.zendevo.commain.R
import java.util.regex.Matcher
import java.util.regex.Pattern

class StrictListAdapter(data: MutableList<StrictListEntity>?) : BaseQuickAdapter<StrictListEntity, BaseViewHolder>(R.layout.item_strict_list_layout, data) {
    /**
     * Matches runs of digits only, so "12.5" yields "12" and "5" as separate matches and the point
     * stays unstyled.
     */
    private val numberPattern = Pattern.compile("\\d+")
    override fun convert(holder: BaseViewHolder, item: StrictListEntity) {
        val tvChanceRate = holder.getView<TextView>(R.id.tv_chance_rate)
        val tvChanceMzl = holder.getView<TextView>(R.id.tv_chance_mzl)
        // A null desc clears the previous row's text on a recycled view.
        tvChanceRate.text = item.desc?.let { desc ->
            highlightNumbers(desc)
        } ?: ""
        tvChanceMzl.text = item.title
    }

    /**
     * 使用正则表达式来找到所有的数字，并应用不同的样式
     */
    private fun highlightNumbers(text: String): SpannableString {
        val spannableString = SpannableString(text)
        val matcher: Matcher = numberPattern.matcher(text)
        // Each match gets both spans over the same range. For "3 of 5" the spans cover [0,1) and
        // [5,6). A text with no digits comes back unstyled.
        while (matcher.find()) {
            spannableString.setSpan(StyleSpan(Typeface.BOLD), matcher.start(), matcher.end(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // The sp_16 dimension is resolved to pixels, which is the unit the single-argument
            // AbsoluteSizeSpan expects.
            spannableString.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_16)),
                matcher.start(),
                matcher.end(),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }
}
