/*
 * Fills each row of an odds-change list with three formatted odds values, a time label and rise or
 * reduce markers. convert first resets all three cells to the plain style, then applies the odds,
 * the time label and the change markers in turn. The time label depends on two fields that
 * updateMatchTime sets together before it rebinds every row. It shows either the update time
 * itself or how long before the match start the change came.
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

/**
 * @Description：赔率详情变化Adapter
 */
class OddsChangeAdapter(
    private val mContext: Context,
    val mData: ArrayList<OddsChangeData.OddsChangeItem>
) :
    BaseQuickAdapter<OddsChangeData.OddsChangeItem, BaseViewHolder>(
        R.layout.item_odds_change,
        mData
    ) {

    companion object {
        private const val TAG = "OddsChangeAdapter"
    }

    /**
     * Formats odds to exactly two decimals, so 1.5 shows as 1.50.
     */
    private val decimalFormat = DecimalFormat("0.00")
    private var useUpdateTime = false  //是否使用UpdateTime格式显示
    private var matchTime: String = ""  //带有开赛时间的StartTime

    override fun convert(holder: BaseViewHolder, item: OddsChangeData.OddsChangeItem) {
        val tvHome: TextView = holder.getView(R.id.tv_home)
        val tvDraw: TextView = holder.getView(R.id.tv_draw)
        val tvAway: TextView = holder.getView(R.id.tv_away)
        // Recycled holders may still carry a previous row's bold text, colour or arrow, and the
        // change block below only sets the highlighted cases. All three cells therefore go back to
        // the plain style first.
        tvHome.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvDraw.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvAway.setTypeface(Typeface.DEFAULT, Typeface.NORMAL)
        tvHome.setTextColor(Color.parseColor("#666666"))
        tvDraw.setTextColor(Color.parseColor("#666666"))
        tvAway.setTextColor(Color.parseColor("#666666"))
        holder.setGone(R.id.iv_home, true)
        holder.setGone(R.id.iv_draw, true)
        holder.setGone(R.id.iv_away, true)
        // Without odds the cells are emptied rather than left showing a recycled row's values.
        item.odds?.apply {
            tvHome.text = decimalFormat.format(home.toDouble())
            tvDraw.text = decimalFormat.format(draw.toDouble())
            tvAway.text = decimalFormat.format(away.toDouble())
        } ?: run {
            tvHome.text = ""
            tvDraw.text = ""
            tvAway.text = ""
        }
        if (useUpdateTime) {
            // Text longer than 16 characters is cut to characters 5 through 15, which turns a
            // yyyy-MM-dd HH:mm:ss value into MM-dd HH:mm. Text of 16 characters or fewer is shown
            // unchanged.
            if (item.update_time.isNotEmpty() && item.update_time.length > 16) {
                holder.setText(R.id.tv_time, item.update_time.substring(5, 16))
            } else {
                holder.setText(R.id.tv_time, item.update_time)
            }
        } else {
            //变化时间根据开赛事件计算得赛前时间
            if (item.update_time.isNotEmpty() && matchTime.isNotEmpty()) {
                // Both strings must be at least 16 characters long, since substring(0, 16) throws
                // on shorter text. Only the minute-level prefix is parsed, so seconds are ignored.
                val startTime: String = matchTime.substring(0, 16)
                val startMills = TimeUtils.string2Millis(startTime, "yyyy-MM-dd HH:mm")
                val updateTime = item.update_time.substring(0, 16)
                val updateMills = TimeUtils.string2Millis(updateTime, "yyyy-MM-dd HH:mm")
                // The gap is split into whole hours and leftover minutes, so 9,000,000 ms gives 2
                // hours and 30 minutes. An update after the start gives a negative gap, and both
                // parts then come out negative.
                val millis: Long = startMills - updateMills
                val hours = millis / (1000 * 60 * 60)
                val minutes = millis % (1000 * 60 * 60) / (1000 * 60)
                holder.setText(R.id.tv_time, "赛前${hours}小时${minutes}分")
            } else {
                holder.setText(R.id.tv_time, "")
            }
        }
        // Only change codes 0 and 2 alter a cell: 0 gets ic_rise and 2 gets ic_reduce, each with
        // its own colour and bold text. Any other code, or a null change, keeps the reset style.
        item.change?.apply {
            if (home == 0) {
                tvHome.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_rise)
                tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (home == 2) {
                tvHome.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_home, false)
                holder.setBackgroundResource(R.id.iv_home, R.drawable.ic_reduce)
                tvHome.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            if (draw == 0) {
                tvDraw.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_draw, false)
                holder.setBackgroundResource(R.id.iv_draw, R.drawable.ic_rise)
                tvDraw.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (draw == 2) {
                tvDraw.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_draw, false)
                holder.setBackgroundResource(R.id.iv_draw, R.drawable.ic_reduce)
                tvDraw.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
            if (away == 0) {
                tvAway.setTextColor(Color.parseColor("#F55B55"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_rise)
                tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            } else if (away == 2) {
                tvAway.setTextColor(Color.parseColor("#319AF4"))
                holder.setGone(R.id.iv_away, false)
                holder.setBackgroundResource(R.id.iv_away, R.drawable.ic_reduce)
                tvAway.setTypeface(Typeface.DEFAULT, Typeface.BOLD)
            }
        }
    }

    /**
     * Sets both time-display inputs and redraws every row, because convert reads them from the
     * adapter, not from each item.
     */
    fun updateMatchTime(useUpdateTime: Boolean, matchTime: String) {
        this.useUpdateTime = useUpdateTime
        this.matchTime = matchTime
        notifyDataSetChanged()
    }
}
