/*
 * Binds one draw-history row per TrendItem: the row shows the item's lotteryNo and hosts a
 * horizontal nested list of its numbers. convert flattens lotteryResult into Num objects, red
 * entries first and then blue entries flagged isBlue, and hands them to SSQHistoryNumAdapter,
 * which picks each ball's background from that flag.
 */
package com.zendevo.commain.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.Num
import com.zendevo.architecture.entity.NumTrendData
import com.zendevo.commain.R

class SSQHistoryAdapter(data: ArrayList<NumTrendData.TrendItem>) :
    BaseQuickAdapter<NumTrendData.TrendItem, BaseViewHolder>(R.layout.item_ssq_history, data) {

    override fun convert(
        holder: BaseViewHolder,
        item: NumTrendData.TrendItem
    ) {
        holder.setText(R.id.tv_lottery_no, item.lotteryNo)
        val recycler: RecyclerView = holder.getView(R.id.recycler_view_num)
        recycler.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val lotteryResultList: ArrayList<Num> = ArrayList()
        // Only the first two groups of lotteryResult are read, group 0 as red and group 1 as blue;
        // with fewer than two groups the nested list is bound empty.
        if (item.lotteryResult.size >= 2) {
            val redList: ArrayList<String> = item.lotteryResult[0]
            if (redList.isNotEmpty()) {
                redList.forEach {
                    val num = Num()
                    num.num = it
                    lotteryResultList.add(num)
                }
            }
            val blueList: ArrayList<String> = item.lotteryResult[1]
            if (blueList.isNotEmpty()) {
                blueList.forEach {
                    val num = Num()
                    num.num = it
                    num.isBlue = true
                    lotteryResultList.add(num)
                }
            }
        }
        // A fresh nested adapter is built on every bind, so a recycled row shows only the current
        // item's numbers.
        val adapter = SSQHistoryNumAdapter(lotteryResultList)
        recycler.adapter = adapter
    }
}
