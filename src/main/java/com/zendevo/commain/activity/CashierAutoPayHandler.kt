package com.zendevo.commain.activity

internal class CashierAutoPayHandler(private val activity: CashierActivity) : () -> Unit {
    override fun invoke() {
        // The reload runs once, because the flag is cleared after the call.
        if (activity.isAutoSelect()) {
            activity.reloadBuyInfo()
            activity.setAutoSelect(false)
        }
    }
}
