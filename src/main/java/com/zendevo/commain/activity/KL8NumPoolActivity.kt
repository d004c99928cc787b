/*
 * Gives NumPoolPage the 快乐8 lottery type, its chase shortcuts, and a random draw that keeps every
 * ticket in one pool the same size.
 */
package com.zendevo.commain.activity

import app.evsanix.LotteryHelper
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.entity.Num
import com.zendevo.commain.databinding.ActivityKl8NumPoolBinding

/**
 * The number pool of 快乐8: its tickets are all of one play (选k); chase shortcuts 30, 60 and 90
 * periods.
 */
@Route(path = "/module_main/KL8NumPoolPage")
class KL8NumPoolActivity : NumPoolPage<ActivityKl8NumPoolBinding>() {

    override val lotteryType = "type_kl8"

    override fun chaseShortcuts() = listOf(
        getBinding().vgChasePeriod30 to 30, getBinding().vgChasePeriod60 to 60, getBinding().vgChasePeriod90 to 90
    )

    /** k of the 80 numbers; an empty pool takes the play now chosen. */
    override fun randomTicket(): ArrayList<Num> {
        if (pool.isEmpty()) LotteryHelper.setPoolPlayPosition(LotteryHelper.getPlayPosition())
        // Play positions count from zero. Position 4 gives k = 5, so five distinct indexes from
        // 0–79 are drawn and sorted ascending before ball() turns them into numbers.
        val k = LotteryHelper.getPoolPlayPosition() + 1
        return ArrayList((0 until 80).shuffled().take(k).sorted().map { ball(it, false) })
    }
}
