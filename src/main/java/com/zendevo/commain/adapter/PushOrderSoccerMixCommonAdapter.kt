package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PushOrderChildItem
import com.zendevo.commain.R

/**
 * The picked options of a match on the publish page, one cell each: the option and its odds.
 */
class PushOrderSoccerMixCommonAdapter(data: ArrayList<PushOrderChildItem>) :
    BaseQuickAdapter<PushOrderChildItem, BaseViewHolder>(R.layout.item_push_order_soccer_mix_score, data) {

    override fun convert(holder: BaseViewHolder, item: PushOrderChildItem) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_odds, item.odds)
    }
}
