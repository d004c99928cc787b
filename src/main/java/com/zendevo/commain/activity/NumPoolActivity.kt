/*
 * The 双色球 / 大乐透 form of the number pool. It tells NumPoolPage which lottery to use, which three
 * containers are the chase shortcuts and how to machine-pick a ticket. It also adds the toggle
 * that opens and closes the shortcut row.
 */
package com.zendevo.commain.activity

import android.view.View
import app.evsanix.LotteryHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.databinding.ActivityNumPoolBinding
import java.util.TreeSet

/**
 * The number pool of 双色球 and 大乐透 (key_lottery_type type_ssq / type_super_lotto); chase
 * shortcuts 15, 30 and 45 periods under 追号.
 */
@Route(path = "/module_main/NumPoolPage")
class NumPoolActivity : NumPoolPage<ActivityNumPoolBinding>() {

    /**
     * Falls back to type_ssq when no type is passed.
     */
    override val lotteryType: String
        get() = intent.getStringExtra("key_lottery_type") ?: "type_ssq"

    override fun chaseShortcuts() = listOf(
        getBinding().vgChasePeriod15 to 15, getBinding().vgChasePeriod30 to 30, getBinding().vgChasePeriod45 to 45
    )

    override fun init() {
        super.init()
        // 追号 opens and closes its shortcuts
        getBinding().vgChase.setOnClickListener {
            // The row opens when it was hidden, and the arrow turns 180° to show the open state.
            val open = getBinding().vgChasePeriod.visibility != View.VISIBLE
            getBinding().vgChasePeriod.visibility = if (open) View.VISIBLE else View.GONE
            getBinding().ivChase.rotation = if (open) 180f else 0f
        }
    }

    override fun randomTicket(): ArrayList<Num> {
        // The TreeSets keep each colour in ascending order, and the reds come before the blues in
        // the ticket.
        val reds = TreeSet<Int>()
        LotteryHelper.pickRedNums(lotteryType, reds)
        val blues = TreeSet<Int>()
        LotteryHelper.pickBlueNums(lotteryType, blues)
        return ArrayList(reds.map { ball(it, false) } + blues.map { ball(it, true) })
    }
}
