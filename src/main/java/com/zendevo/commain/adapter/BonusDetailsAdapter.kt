/*
 * Lists prize lines for a bet. Each row shows a bet count scaled by the current multiple, the
 * line's total prize, and a nested list of the line's individual picks rendered by
 * BonusDetailsBodyAdapter. The multiple is kept as a string and parsed on every use. setMultiple
 * recomputes each entity's totalPrize in place and redraws. setBetMoney only changes the colour
 * rule, which turns a prize red when it reaches the stake.
 */
package com.zendevo.commain.adapter

import app.util.NumberUtils
import android.graphics.Color
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zendevo.architecture.entity.PrizeLineBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.commain.R

class BonusDetailsAdapter(data: MutableList<PrizeLineEntity>?, num: String) : BaseQuickAdapter<PrizeLineEntity, BaseViewHolder>(R.layout.item_bonusdetails_layout, data) {

    /**
     * Replaced in init by the constructor's num, and later by setMultiple.
     */
    private var multiple = "1"

    /**
     * While blank, no comparison with the stake is made and every prize stays grey.
     */
    private var betMoney = ""

    init {
        addChildClickViewIds(R.id.img_bonus_minus, R.id.tv_bonus_money, R.id.img_bonus_plus)
        multiple = num
    }

    override fun convert(holder: BaseViewHolder, item: PrizeLineEntity) {
        val llBody = holder.getView<LinearLayout>(R.id.ll_bonus_body)
        val rlHead = holder.getView<RecyclerView>(R.id.recycler_bonus_item)
        val tvBonusNum = holder.getView<TextView>(R.id.tv_bonus_num)
        val tvBonusMoney = holder.getView<TextView>(R.id.tv_bonus_money)

        // Each bind creates a new layout manager and a new inner adapter for the nested list.
        rlHead.layoutManager = LinearLayoutManager(context)

        // Alternates white and light-grey backgrounds by layout position.
        if (holder.layoutPosition % 2 == 0) {
            llBody.setBackgroundColor(Color.parseColor("#FFFFFFFF"))
        } else {
            llBody.setBackgroundColor(Color.parseColor("#F8F8F8"))
        }

        var list = ArrayList<PrizeLineBodyEntity>()
        // Only the values of the line map are used, in the map's own iteration order.
        item.line?.let {
            for ((key, value) in it) {
                list.add(value)
            }
        }

        var tempAdapter = BonusDetailsBodyAdapter(list)
        rlHead.adapter = tempAdapter
        // The shown count is capped at 50000. For example, num 3 × multiple "20000" = 60000, so
        // "50000" is shown, while num 2 × "10" shows "20".
        if (item.num * multiple.toDouble() > 50000.0) {
            tvBonusNum.text = "50000"
        } else {
            tvBonusNum.text = (item.num * multiple.toInt()).toString()
        }
        // totalPrize is only as current as the last setMultiple call; before that call it is
        // whatever the entity arrived with.
        tvBonusMoney.text = NumberUtils.parseTwoDecimals(item.totalPrize.toString()).toString()
        tvBonusMoney.setTextColor(Color.parseColor("#464646"))
        if (!betMoney.isBlank()) {
            // A stake above the prize keeps it grey. A prize equal to or above the stake turns
            // red, e.g. stake "100" with prize 100 is red.
            if (betMoney.toFloat() > item.totalPrize)
                tvBonusMoney.setTextColor(Color.parseColor("#464646"))
            else
                tvBonusMoney.setTextColor(Color.parseColor("#E74C3C"))
        }
    }

    fun setMultiple(num: String) {
        multiple = num
        // Uses the same 50000 cap as convert: a capped line's prize is prize × 50000, otherwise
        // prize × num × multiple.
        for (i in data) {
            if (i.num * multiple.toDouble() > 50000.0) {
                i.totalPrize = i.prize * 50000
            } else
                i.totalPrize = i.prize * i.num * multiple.toLong()
        }
        notifyDataSetChanged()
    }

    fun setBetMoney(betMoney: String) {
        this.betMoney = betMoney
        notifyDataSetChanged()
    }
}
