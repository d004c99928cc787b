/*
 * Binds price-plan rows whose look switches on isSelect. Selected rows are highlighted and, when a
 * productPrice exists, show it as the price with the regular price struck through beneath.
 * selectPosition keeps at most one entry selected and redraws every row.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import app.util.StringUtils
import app.util.TextViewUtils
import app.util.invisible
import app.util.show
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.CashierPriceEntity
import com.zendevo.commain.R

class CashierPriceAdapter(data: MutableList<CashierPriceEntity>?) : BaseQuickAdapter<CashierPriceEntity, BaseViewHolder>(R.layout.item_cashier_price_layout, data) {
    override fun convert(holder: BaseViewHolder, item: CashierPriceEntity) {
        val llCp= holder.getView<LinearLayout>(R.id.ll_cp)
        val titleTv= holder.getView<TextView>(R.id.tv_cp_title)
        val priceTv= holder.getView<TextView>(R.id.tv_cp_price)
        val descTv= holder.getView<TextView>(R.id.tv_cp_desc)
        val tipsTv= holder.getView<TextView>(R.id.tv_tips)

        // These texts are defaults; the price and description are overwritten below in every
        // branch.
        llCp.isSelected = item.isSelect

        titleTv.text = item.title
        priceTv.text = item.price
        descTv.text = item.avg_month_price
        tipsTv.text = item.tip


        // An empty tip hides the tips view through invisible().
        if (StringUtils.isNotEmpty(item.tip)){
            tipsTv.show()
        }else{
            tipsTv.invisible()
        }


        if (item.isSelect){
            titleTv.setTextColor(Color.parseColor("#E74C3C"))
            priceTv.setTextColor(Color.parseColor("#E74C3C"))

            // For example, price "99" and productPrice "68" show ¥68 with ¥99 struck through; an
            // empty productPrice shows ¥99 above the monthly-average text.
            if (StringUtils.isNotEmpty(item.productPrice)){
                priceTv.text = "¥"+item.productPrice
                descTv.text = "¥"+item.price
                TextViewUtils.applyStrikeThrough(descTv)
            }else{
                priceTv.text = "¥"+item.price
                descTv.text = item.avg_month_price
                // Strike-through is removed explicitly in both plain branches because a recycled
                // view may still carry it from a discounted row.
                TextViewUtils.removeStrikeThrough(descTv)
            }

        }else{
            titleTv.setTextColor(Color.parseColor("#333333"))
            priceTv.setTextColor(Color.parseColor("#333333"))
            priceTv.text = "¥"+item.price
            descTv.text = item.avg_month_price
            TextViewUtils.removeStrikeThrough(descTv)
        }
    }

    /**
     * A position outside the list clears every selection.
     */
    fun selectPosition(position:Int){
        data.forEachIndexed { index, em ->
            em.isSelect = position == index
        }
        notifyDataSetChanged()
    }
}
