/*
 * Binds each odds-change record to a row: both odds to two decimals, the handicap text, a time
 * cell, and for each side a colour, bold weight and rise or reduce icon picked from the change
 * codes. The time mode and match start time are adapter state set by setMatchTime, which redraws
 * every row.
 */
package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.widget.TextView
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.commain.R
import java.text.DecimalFormat

class HandicapChangeAdapter(
    private val mContext: Context,
    private val mData: ArrayList<HandicapChangeData.OddsChangeItem>
) : BaseQuickAdapter<HandicapChangeData.OddsChangeItem, BaseViewHolder>(
    R.layout.item_handicap_change, mData
) {

    companion object {
        private const val TAG = "HandicapOddsAdapter"
    }

    /**
     * Pads to exactly two decimals, so 0.9 shows as 0.90.
     */
    private val decimalFormat = DecimalFormat("0.00")
    /**
     * False selects the relative time mode; only setMatchTime changes it.
     */
    private var isAbsoluteTime = false
    private var matchTime: String = ""

    override fun convert(holder: BaseViewHolder, item: HandicapChangeData.OddsChangeItem) {
        val homeView = holder.getView<TextView>(R.id.tv_home)
        val awayView = holder.getView<TextView>(R.id.tv_away)
        // Rows are recycled, so style and icons are reset to the plain state here; without this a
        // row would keep the bold colour and arrow of an item bound before it.
        homeView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        awayView.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        homeView.setTextColor(Color.parseColor("#666666"))
        awayView.setTextColor(Color.parseColor("#666666"))
        holder.setGone(R.id.iv_home, true)
        holder.setGone(R.id.iv_away, true)
        val odds = item.odds
        if (odds != null) {
            homeView.text = decimalFormat.format(odds.home.toDouble())
            awayView.text = decimalFormat.format(odds.away.toDouble())
        } else {
            homeView.text = ""
            awayView.text = ""
        }
        holder.setText(R.id.tv_handicap, item.handicap_cn)
        if (isAbsoluteTime) {
            // A timestamp in yyyy-MM-dd HH:mm:ss form is longer than 16 characters, and
            // substring(5, 16) keeps MM-dd HH:mm; shorter values are shown as they are.
            if (item.update_time.isNotEmpty() && item.update_time.length > 16)
                holder.setText(R.id.tv_time, item.update_time.substring(5, 16))
            else
                holder.setText(R.id.tv_time, item.update_time)
        } else {
            // Both strings must be at least 16 characters, since each is cut to yyyy-MM-dd HH:mm
            // before parsing, and substring throws on shorter input.
            if (item.update_time.isNotEmpty() && matchTime.isNotEmpty()) {
                val startTimeString = matchTime.substring(0, 16) // 开赛时间
                val startMillis = TimeUtils.string2Millis(startTimeString, "yyyy-MM-dd HH:mm")

                val oddsMillis =
                    TimeUtils.string2Millis(item.update_time.substring(0, 16), "yyyy-MM-dd HH:mm")
                // Worked case: a difference of 9,000,000 ms gives 2 hours and 30 minutes; a record
                // later than the start gives negative parts, as -5,400,000 ms gives -1 and -30.
                val difference = startMillis - oddsMillis
                val hours = difference / (60 * 60 * 1000)
                val minutes = (difference % (60 * 60 * 1000)) / (60 * 1000)

                holder.setText(R.id.tv_time, "赛前" + hours + "小时" + minutes + "分")
            } else {
                holder.setText(R.id.tv_time, "")
            }
        }

        val change = item.change
        if (change != null) {
            // Code 0 pairs with the rise icon and code 2 with the reduce icon; any other code
            // keeps the plain styling set at the top.
            if (change.home == 0) {
                homeView.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_rise)
                homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (change.home == 2) {
                homeView.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_reduce)
                homeView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            if (change.away == 0) {
                awayView.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_rise)
                awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (change.away == 2) {
                awayView.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_reduce)
                awayView.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    /**
     * Switches the time mode and start time for all rows and rebinds them; an empty matchTime
     * leaves the relative time cell blank.
     */
    fun setMatchTime(isAbsoluteTime: Boolean, matchTime: String) {
        this.isAbsoluteTime = isAbsoluteTime
        this.matchTime = matchTime
        notifyDataSetChanged()
    }
}
