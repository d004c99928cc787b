package com.zendevo.commain.activity

internal class CashierRefreshHandler(private val activity: CashierActivity) : () -> Unit {
    /**
     * Refresh only reloads the coupon list and touches nothing else here.
     */
    override fun invoke() {
        activity.reloadCouponList()
    }
}
