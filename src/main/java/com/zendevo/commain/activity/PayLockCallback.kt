package com.zendevo.commain.activity

import com.zendevo.architecture.entity.PayLockEntity

internal class PayLockCallback(
    private val activity: CashierActivity
) : (PayLockEntity?) -> Unit {

    override fun invoke(p1: PayLockEntity?) {
        handlePayLock(payLock = p1)
    }

    // 处理支付锁信息。
    private fun handlePayLock(payLock: PayLockEntity?) {
        // A null lock is passed to setPayLock unchanged, not filtered here.
        activity.setPayLock(payLock)
    }
}
