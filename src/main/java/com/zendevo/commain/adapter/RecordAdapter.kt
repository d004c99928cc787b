/*
 * Shows a user's record rows as a title plus a description. In the description, every run of
 * digits is drawn bold at the sp_20 size, using spans placed wherever a precompiled regex finds
 * digits.
 */
package com.zendevo.commain.adapter

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.UserHomePage
import com.zendevo.commain.R
import java.util.ArrayList
import java.util.regex.Pattern

class RecordAdapter(data: ArrayList<UserHomePage.Record>) :
    BaseQuickAdapter<UserHomePage.Record, BaseViewHolder>(R.layout.item_record, data) {

    private val numberPattern = Pattern.compile("\\d+")

    override fun convert(holder: BaseViewHolder, item: UserHomePage.Record) {
        val spanned = SpannableString(item.last_m_n)
        val matcher = numberPattern.matcher(item.last_m_n)
        // Each match marks one digit run. For a text like "last 10 won 7", both "10" and "7" get
        // the bold and size spans; text with no digits is shown plain.
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            spanned.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            spanned.setSpan(
                AbsoluteSizeSpan(context.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.sp_20)),
                start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        holder.setText(R.id.tv_desc, spanned)
        holder.setText(R.id.tv_title, item.title)
    }
}
