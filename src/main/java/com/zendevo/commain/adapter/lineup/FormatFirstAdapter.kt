/*
 * Lays out a fixed-height comparison table of MissStatic rows, with home values on one side, a
 * title in the middle and away values on the other. Each row gets an equal share of the table
 * height. The ratingMode flag picks whether the second column shows average rating or price.
 */
package com.zendevo.commain.adapter.lineup

import android.widget.TextView

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.MissStatic
import com.zendevo.commain.R

class FormatFirstAdapter(data: MutableList<MissStatic>?) :
    BaseQuickAdapter<MissStatic, BaseViewHolder>(R.layout.item_lineupchild_first_layout, data) {

    /**
     * Setting ratingMode rebinds every row through notifyDataSetChanged, so the switch shows at
     * once without new data.
     */
    var ratingMode = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun convert(holder: BaseViewHolder, item: MissStatic) {
        val lp = holder.itemView.layoutParams
        // The SizeUtils.dp2px(160f) value is split evenly across rows, e.g. four rows each get a quarter.
        // Integer division drops any remainder. data is never empty here because a row is being
        // bound.
        lp.height = SizeUtils.dp2px(160f) / data.size
        holder.itemView.layoutParams = lp
        // Row height is already applied above, and without a context the text binding is skipped.
        holder.itemView.context ?: return
        val homeAge = holder.getView<TextView>(R.id.tv_lineup_first_homeage)
        val homePrice = holder.getView<TextView>(R.id.tv_lineup_first_homeprice)
        val title = holder.getView<TextView>(R.id.tv_lineup_first_title)
        val awayAge = holder.getView<TextView>(R.id.tv_lineup_first_awayage)
        val awayPrice = holder.getView<TextView>(R.id.tv_lineup_first_awayprice)

        // Height and age are joined with a slash, e.g. 180 and 25 give 180/25. If a side is null,
        // both parts print as the text null.
        homeAge.text = "${item.home?.avgHeight}${"/"}${item.home?.avgAge}"
        awayAge.text = "${item.away?.avgHeight}${"/"}${item.away?.avgAge}"
        title.text = item.title
        if (ratingMode) {
            homePrice.text = item.home?.avgRating
            awayPrice.text = item.away?.avgRating
        } else {
            homePrice.text = item.home?.price
            awayPrice.text = item.away?.price
        }
    }
}
