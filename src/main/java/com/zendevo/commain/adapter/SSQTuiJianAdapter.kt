/*
 * Lists recommended number sets: each SSQTuiJianNumEntity row shows its checkbox state, hit counts
 * and a prize-level label, and nests a horizontal SSQTuiJianNumAdapter for its numList. Clicks on
 * ll_ssq_tuijian and img_tuijian_ck are reported through the base adapter's child-click mechanism,
 * and touches on the nested list are turned into clicks on the row container, so tapping the
 * numbers acts like tapping the row.
 */
package com.zendevo.commain.adapter

import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SSQTuiJianNumEntity
import com.zendevo.commain.R

class SSQTuiJianAdapter(list: MutableList<SSQTuiJianNumEntity>?) :
    BaseQuickAdapter<SSQTuiJianNumEntity, BaseViewHolder>(R.layout.item_ssqtuijian_layout, list) {

    companion object {
        /**
         * Clicks ll once when the gesture ends with ACTION_UP; a null event never clicks.
         * Returning false leaves the event unconsumed, so the nested RecyclerView still receives
         * it, for example for scrolling.
         */
        fun performClickOnTouchUp(ll: LinearLayout, v: View, event: MotionEvent?): Boolean {
            if (event?.action == MotionEvent.ACTION_UP) {
                ll.performClick()
            }
            return false
        }
    }

    init {
        addChildClickViewIds(R.id.ll_ssq_tuijian, R.id.img_tuijian_ck)
    }

    override fun convert(
        holder: BaseViewHolder,
        item: SSQTuiJianNumEntity
    ) {
        val l: LinearLayout = holder.getView(R.id.ll_ssq_tuijian)
        val view_tuijian_top: View = holder.getView(R.id.view_tuijian_top)
        val img_tuijian_ck: ImageView = holder.getView(R.id.img_tuijian_ck)
        val recycler_tuijian: RecyclerView = holder.getView(R.id.recycler_tuijian)
        val tv_tuijian_num: TextView = holder.getView(R.id.tv_tuijian_num)
        val tv_tuijian_maxnum: TextView = holder.getView(R.id.tv_tuijian_maxnum)
        val tv_tuijian_level: TextView = holder.getView(R.id.tv_tuijian_level)
        val view_tuijian_line: View = holder.getView(R.id.view_tuijian_line)


        // The top spacer shows only above the first row and the divider is hidden only on the last
        // row; in a one-item list both apply to the same row.
        if (holder.layoutPosition == 0) {
            view_tuijian_top.visibility = View.VISIBLE
        } else {
            view_tuijian_top.visibility = View.GONE
        }
        if (holder.layoutPosition == data.lastIndex) {
            view_tuijian_line.visibility = View.GONE
        } else {
            view_tuijian_line.visibility = View.VISIBLE
        }

        img_tuijian_ck.isSelected = item.isSelect
        tv_tuijian_num.text = item.totalHit
        tv_tuijian_maxnum.text = item.maxNum
        tv_tuijian_level.text = item.maxHit
        // A maxHit of "1" to "9" maps to its Chinese numeral, so "3" yields the label "次三等奖"; any
        // other value leaves the numeral empty and gives "次等奖".
        val maxHit: String = when (item.maxHit) {
            "1" -> "一"
            "2" -> "二"
            "3" -> "三"
            "4" -> "四"
            "5" -> "五"
            "6" -> "六"
            "7" -> "七"
            "8" -> "八"
            "9" -> "九"
            else -> ""
        }
        tv_tuijian_level.text = "次" + maxHit + "等奖"

        val adapter = SSQTuiJianNumAdapter(item.numList)
        recycler_tuijian.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recycler_tuijian.adapter = adapter

        // The listener is set again on each bind so it always targets this holder's own container
        // l.
        recycler_tuijian.setOnTouchListener { v, event ->
            performClickOnTouchUp(l, v, event)
        }
    }
}
