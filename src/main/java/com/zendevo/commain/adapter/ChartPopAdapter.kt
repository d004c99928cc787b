/*
 * Binds chart chips whose text and selected state come from each ChartTitle. selectPosition leaves
 * only the given index selected and redraws every row.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.ChartTitle
import com.zendevo.commain.R

class ChartPopAdapter(data: MutableList<ChartTitle>?) : BaseQuickAdapter<ChartTitle, BaseViewHolder>(R.layout.item_chart_pop_layout, data) {
    override fun convert(holder: BaseViewHolder, item: ChartTitle) {
        val txt = holder.getView<TextView>(R.id.tv_chart_pop)
        txt.text = item.title
        txt.isSelected = item.isSelect
    }

    /**
     * Any index outside the list clears all selections.
     */
    fun selectPosition(position:Int){
        data.forEachIndexed { index, chartTitle ->
            chartTitle.isSelect = position == index
        }
        notifyDataSetChanged()
    }
}
