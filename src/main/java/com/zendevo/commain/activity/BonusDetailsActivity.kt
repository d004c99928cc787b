/*
 * Edits the line counts of one optimisation plan. init copies the plan's lines into a list of its
 * own, shows them with BonusDetailsAdapter and runs refresh after every − or +. On 确定 the edited
 * list is written back into the plan, returned with RESULT_OK under KEY_PLAN, and the page closes.
 * Back closes it without a result.
 */
package com.zendevo.commain.activity

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.PrizeBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.BonusDetailsAdapter
import com.zendevo.commain.databinding.ActivityBonusDetailsBinding

/**
 * 优化明细 of one plan (route /module_main/BonusDeatils, as the route table spells it): each line
 * of the slip with its options, its count and its prize. − and + change a line's count (not
 * below 0); 确定 hands the plan back to the optimisation page.
 */
@Route(path = "/module_main/BonusDeatils")
class BonusDetailsActivity : BaseActivity<ActivityBonusDetailsBinding>() {

    private var plan: PrizeBodyEntity? = null
    private val lines = ArrayList<PrizeLineEntity>()
    /**
     * This is the multiple, read from KEY_NUM; a missing or non-numeric extra keeps "1", so
     * refresh can always parse it.
     */
    private var num = "1"
    private var adapter: BonusDetailsAdapter? = null

    override fun init() {
        plan = intent.getSerializableExtra(KEY_PLAN) as PrizeBodyEntity?
        num = intent.getStringExtra(KEY_NUM)?.takeIf { it.toIntOrNull() != null } ?: "1"
        // The lines are copied, and the plan's lineList is set to this list only on 确定.
        plan?.lineList?.let { lines.addAll(it) }

        getBinding().ivBack.setThrottledClick { finish() }
        getBinding().rvDetails.layoutManager = LinearLayoutManager(this)
        adapter = BonusDetailsAdapter(lines, num)
        adapter!!.setOnItemChildClickListener { _, view, position ->
            val line = lines.getOrNull(position) ?: return@setOnItemChildClickListener
            when (view.id) {
                // Minus stops at 0, so a line can be dropped but never goes negative.
                R.id.img_bonus_minus -> if (line.num > 0) line.num--
                R.id.img_bonus_plus -> line.num++
                else -> return@setOnItemChildClickListener
            }
            refresh()
        }
        getBinding().rvDetails.adapter = adapter
        intent.getStringExtra(KEY_BET_MONEY)?.let { adapter!!.setBetMoney(it) }
        refresh()

        getBinding().tvConfirm.setThrottledClick {
            plan?.let { p ->
                p.lineList = lines
                // Without a plan extra no result is set, and the caller sees a cancelled result.
                setResult(RESULT_OK, Intent().putExtra(KEY_PLAN, p))
            }
            finish()
        }
    }

    /** Prizes follow the counts; the summary gives the bets and the money they cost. */
    private fun refresh() {
        adapter?.setMultiple(num)
        // For example, counts 3, 0 and 2 at multiple "1" give 5 bets and 10 yuan; a multiple that
        // can't be parsed counts as 1.
        val bets = lines.sumOf { it.num.toLong() } * (num.toLongOrNull() ?: 1L)
        getBinding().tvSummary.text = "共" + bets + "注 " + bets * 2 + "元"
    }

    companion object {
        const val KEY_PLAN = "PrizeBodyEntity"
        const val KEY_NUM = "mNum"
        const val KEY_BET_MONEY = "key_bet_money"
    }
}
