/*
 * Renders one prize line's picks as rows of three text views. The first reads "order team(", the
 * middle holds the handicap value hn, and the third reads "option odds)", so the row reads as one
 * bracketed phrase across the views. A single lazily created StringBuffer is reused for both outer
 * texts and cleared before each use.
 */
package com.zendevo.commain.adapter

import app.util.StringUtils
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PrizeLineBodyEntity
import com.zendevo.commain.R

class BonusDetailsBodyAdapter(data: MutableList<PrizeLineBodyEntity>?) : BaseQuickAdapter<PrizeLineBodyEntity, BaseViewHolder>(R.layout.item_bonusdetails_body_layout, data){

    private val buffer by lazy { StringBuffer() }
    override fun convert(holder: BaseViewHolder, item: PrizeLineBodyEntity) {
        buffer.setLength(0)
        val tvBonusFirst = holder.getView<TextView>(R.id.tv_bonus_first)
        val tvBonusTwo = holder.getView<TextView>(R.id.tv_bonus_two)
        val tvBonusThree = holder.getView<TextView>(R.id.tv_bonus_three)
        val view = holder.getView<View>(R.id.view_line)

        // The divider is hidden on the last row only.
        if (holder.layoutPosition == data.lastIndex){
            view.visibility = View.GONE
        } else
            view.visibility = View.VISIBLE

        tvBonusTwo.text = item.hn
        tvBonusTwo.setTextColor(Color.parseColor("#333333"))
        // hn is red if it contains "-", green if it contains "+", and otherwise dark grey. "-" is
        // tested first, so a value holding both signs is red.
        item.hn?.let {
            when {
                it.contains("-") ->
                    tvBonusTwo.setTextColor(Color.parseColor("#E74C3C"))
                it.contains("+") ->
                    tvBonusTwo.setTextColor(Color.parseColor("#2FBC39"))
            }
        }

        // Empty parts are skipped, but the bracket is always appended. With every field empty, the
        // views read "(" and ")".
        if (StringUtils.isNotEmpty(item.matchOrderCn)){
            buffer.append(item.matchOrderCn + " ")
        }

        if (StringUtils.isNotEmpty(item.teamName)){
            buffer.append(item.teamName)
        }

        buffer.append("(")

        tvBonusFirst.text = buffer

        // The buffer is cleared again before building the third text, since the first text was
        // built in the same buffer.
        buffer.setLength(0)
        if (StringUtils.isNotEmpty(item.optName)){
            buffer.append(item.optName + " ")
        }

        if (StringUtils.isNotEmpty(item.odds)){
            buffer.append(item.odds)
        }

        buffer.append(")")

        tvBonusThree.text = buffer
    }

}
