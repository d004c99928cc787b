/*
 * Binds a StatisticsData list to rows inflated from item_statistics_one through BaseQuickAdapter,
 * which creates one row per item and calls convert for each bind.
 */
package com.zendevo.commain.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.commain.R
import com.zendevo.commain.entity.StatisticsData
import java.util.ArrayList

class StatisticsAdapter(datas: ArrayList<StatisticsData>?) :
        BaseQuickAdapter<StatisticsData, BaseViewHolder>(R.layout.item_statistics_one, datas) {

    override fun convert(holder: BaseViewHolder, item: StatisticsData) {
        val ll = holder.getView<TextView>(R.id.include_kql)

    }

}
