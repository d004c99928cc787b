package com.zendevo.commain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CompetitiveHfResult
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.GridItemDecoration
import com.zendevo.commain.R

/**
 * A 竞足半全场 match on the publish page with its picked half/full results and their odds.
 */
class PushOrderSoccerHfAdapter(private val mContext: Context, data: ArrayList<CompetitiveHfResult.Match>) :
    BaseQuickAdapter<CompetitiveHfResult.Match, BaseViewHolder>(R.layout.item_push_order_soccer_score, data) {

    override fun convert(holder: BaseViewHolder, item: CompetitiveHfResult.Match) {
        holder.setText(R.id.tv_order, item.MatchOrderCn + "\n" + item.LeagueName)
        holder.setText(R.id.tv_home, item.HomeName)
        holder.setText(R.id.tv_away, item.AwayName)
        if (item.MatchTime.length > 16) holder.setText(R.id.tv_match_time, item.MatchTime.substring(5, 16))
        holder.setGone(R.id.tv_set_gut, !item.isSetGuts)
        val options = arrayListOf<PushOrderChildItem>()
        item.selectedStatusMap.keys.sorted().forEach { index ->
            if (item.selectedStatusMap[index] == true) options.add(PushOrderChildItem().apply {
                title = CompetitiveHfResult.Match.HF_OPTIONS[index]
                odds = item.odds.getOrNull(index) ?: ""
            })
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        if (recyclerView.itemDecorationCount != 0) recyclerView.removeItemDecorationAt(0)
        val divider = ColorDrawable(Color.parseColor("#B2B2B2"))
        val size = mContext.resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_1)
        recyclerView.addItemDecoration(GridItemDecoration.builder().spanCount(3)
            .horizontalDivider(divider, size, true).verticalDivider(divider, size, true).build())
        recyclerView.adapter = PushOrderSoccerMixCommonAdapter(options)
    }
}
