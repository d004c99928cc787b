/*
 * Shows one row per prize line with its nested detail list, a count scaled by the current
 * multiplier and the line's total prize. The multiplier string comes from the constructor and is
 * replaced by updateMultiplier. That method also recomputes totalPrize on every entity before
 * redrawing, so convert only reads totalPrize and never derives it.
 */
package com.zendevo.commain.adapter

import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.NumberUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PrizeLineBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.commain.R

class BonusShowAdapter(data: MutableList<PrizeLineEntity>?,num:String) : BaseQuickAdapter<PrizeLineEntity, BaseViewHolder>(R.layout.item_bonus_show_layout, data) {


    private var multiplier = "1"

    init {
        addChildClickViewIds(R.id.img_bonus_minus, R.id.tv_bonus_money, R.id.img_bonus_plus)
        multiplier = num
    }

    override fun convert(holder: BaseViewHolder, item: PrizeLineEntity) {
        val body = holder.getView<LinearLayout>(R.id.ll_bonus_body)
        val recyclerView = holder.getView<RecyclerView>(R.id.recycler_bonus_item)

        val num = holder.getView<TextView>(R.id.tv_bonus_num)
        val itemPrizeMoney = holder.getView<TextView>(R.id.tv_bonus_money) //奖金

        recyclerView.layoutManager = LinearLayoutManager(context)
        val    detailsList = mutableListOf<PrizeLineBodyEntity>()


        // Alternates the row background by even and odd layout position.
        if (holder.layoutPosition % 2 == 0) {
            body?.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        } else {
            body?.setBackgroundColor(Color.parseColor("#F8F8F8"))
        }

        // Only the map values are shown, in the map's iteration order; a null line map gives an
        // empty nested list.
        item.line?.forEach { (t, u) ->
            detailsList.add(u)
        }

        // A new nested adapter is created on every bind, so the detail rows always match the
        // current item.
        recyclerView.adapter = BonusDetailsBodyAdapter(detailsList)

        // The displayed count is capped: num 2000 with multiplier "30" gives 60000, shown as
        // 50000, while multiplier "20" shows 40000.
        if (item.num * multiplier.toDouble() > 50000.0){
            num.text = "50000"
        }else{
            num.text = (item.num * multiplier.toInt()).toString()
        }
        itemPrizeMoney.text = NumberUtils.formatTwoDecimals(item.totalPrize.toString())
    }

    fun updateMultiplier(num: String){
        multiplier = num
        // Rewrites each totalPrize from prize × num × multiplier; for example prize 2.5, num 4 and
        // multiplier "3" give 30.
        data.forEachIndexed { _, prizeLineEntity ->
            prizeLineEntity.totalPrize = prizeLineEntity.prize * prizeLineEntity.num * multiplier.toInt()
        }
        notifyDataSetChanged()
    }

}
