/*
 * Shows each top-up option as its key and its price prefixed with the ￥ sign.
 */
package com.zendevo.commain.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.commain.R

class TopUpAdapter(data:ArrayList<TopUpInfoEntity.Item>) : BaseQuickAdapter<TopUpInfoEntity.Item, BaseViewHolder>(R.layout.item_top_up,data){
    override fun convert(holder: BaseViewHolder, item: TopUpInfoEntity.Item) {
        holder.setText(R.id.tv_bean_num,item.key)
        // The price is concatenated as is with no formatting, so a price of 6 shows as "￥6".
        holder.setText(R.id.tv_price,"￥"+item.price)

    }
}
