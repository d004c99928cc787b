/*
 * Binds one chart row per SSQBodyEntity as a horizontal list of cells. It passes either the red or
 * the blue ball values to SSQChartChildAdapter, depending on whether childType equals
 * LotteryConfig.redChildType().
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.evsanix.LotteryConfig
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.SSQBodyEntity
import com.zendevo.commain.R

class SSQChartBodyAdapter(data: MutableList<SSQBodyEntity>?, chileType: String?) :
    BaseQuickAdapter<SSQBodyEntity, BaseViewHolder>(R.layout.item_ssq_body_layout, data) {
    private var childType: String? = chileType
    override fun convert(holder: BaseViewHolder, item: SSQBodyEntity) {
        val sv = holder.getView<LinearLayout>(R.id.ll_ssq_body)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_ssq_body_child)
        // Rows named as statistics, or with an empty name, get the darker F2F1F6 background; all
        // other rows get FAFAFC.
        when (item.name) {
            "NumApperCount", "MaxSkip", "NowSkip", "HistorySeriesCount", "" -> sv.setBackgroundColor(Color.parseColor("#F2F1F6"))
            else -> sv.setBackgroundColor(Color.parseColor("#FAFAFC"))
        }
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        // The row name is passed along so that the child adapter styles statistic cells
        // differently from drawn-number cells.
        recyclerView.adapter = SSQChartChildAdapter(
            (if (childType == LotteryConfig.redChildType()) {
                item.redBalls
            } else item.blueBalls)?.toMutableList(), childType, item.name
        )
    }

}
