/*
 * Lists the successive odds changes of one market, with over and under odds in the outer columns
 * and the handicap text in the middle. Each row shows either a preformatted time or a
 * before-kick-off countdown computed from the match start time set through updateMatchTime, which
 * also redraws every row. Movement codes in change colour the odds and show a rise or drop icon.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.commain.R
import java.text.DecimalFormat

class GlobuleOddsChangeAdapter (mContext: Context, mData: ArrayList<OddsChangeData.OddsChangeItem>) : BaseQuickAdapter<OddsChangeData.OddsChangeItem, BaseViewHolder>(R.layout.item_odds_change,mData) {
    private var mContext: Context
    private var dataList: ArrayList<OddsChangeData.OddsChangeItem>
    /**
     * Always two decimals: 1.9 shows as "1.90" and 2 as "2.00".
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * These start as false and empty, so until updateMatchTime runs every row's time field is
     * blank.
     */
    private var showFormattedTime: Boolean = false
    private var matchStartTime: String = ""

    init {
        this.mContext = mContext
        this.dataList = mData
    }

    override fun convert(holder: BaseViewHolder, data: OddsChangeData.OddsChangeItem) {
        val tvHome: TextView = holder.getView(R.id.tv_home)
        val tvDraw: TextView = holder.getView(R.id.tv_draw)
        val tvAway: TextView = holder.getView(R.id.tv_away)
        // Styles, colours and icons are reset first so a reused row keeps no highlight from its
        // earlier item; the change block below only adds highlights.
        tvHome.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvDraw.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvAway.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvHome.setTextColor(Color.parseColor("#666666"))
        tvDraw.setTextColor(Color.parseColor("#666666"))
        tvAway.setTextColor(Color.parseColor("#666666"))
        holder.setGone(R.id.iv_home, true)
        holder.setGone(R.id.iv_draw, true)
        holder.setGone(R.id.iv_away, true)
        data.odds?.let {
            tvHome.text = decimalFormat.format(it.over.toDouble())
            tvAway.text = decimalFormat.format(it.under.toDouble())
        } ?: kotlin.run {
            tvHome.text = ""
            tvAway.text = ""
        }
        tvDraw.text = data.handicap_cn.toString()

        if (showFormattedTime) {
            holder.setText(R.id.tv_time, data.format_time)
        } else {
            if (data.update_time.isNotEmpty() && matchStartTime.isNotEmpty()) {
                // Both timestamps are cut to their first 16 characters to fit the yyyy-MM-dd HH:mm
                // pattern, so each must be at least that long. A start at 20:30 and an update at
                // 17:05 on the same day give 12,300,000 ms, which is 3 hours 25 minutes, shown as
                // "赛前3小时25分".
                val startTime = matchStartTime.substring(0, 16)
                val startTimeMillis = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm")
                val endTime = data.update_time.substring(0, 16)
                val endTimeMillis = TimeUtils.string2Millis(endTime, "yyyy-MM-dd HH:mm")
                val diff = startTimeMillis - endTimeMillis
                val hours = diff / (1000 * 60 * 60)
                // This is the remainder after whole hours, converted to whole minutes; both parts
                // truncate toward zero.
                val minutes = diff % (1000 * 60 * 60) / (1000 * 60)
                holder.setText(R.id.tv_time, "赛前" + hours.toString() + "小时" + minutes + "分")
            } else {
                holder.setText(R.id.tv_time, "")
            }
        }

        data.change?.let {
            // Code 0 marks a rise and 2 a drop; any other code leaves the default style.
            if (it.over == 0) {
                tvHome.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_rise)
                tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (it.over == 2) {
                tvHome.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_reduce)
                tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }

            if (it.under == 0) {
                tvAway.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_rise)
                tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (it.under == 2) {
                tvAway.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_reduce)
                tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }

    }

    /**
     * Replaces the time mode and start time, then redraws all rows because every row's time text
     * depends on them.
     */
    fun updateMatchTime(isFormattedTime: Boolean, matchTime: String) {
        this.showFormattedTime = isFormattedTime
        this.matchStartTime = matchTime

        notifyDataSetChanged()
    }


    companion object {
        const val TAG = "GlobuleChangeAdapter"
    }
}
