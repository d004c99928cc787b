package com.zendevo.commain.activity

import com.zendevo.architecture.entity.BuyInfoEntity

internal class CashierPaymentListHandler(private val activity: CashierActivity) : (BuyInfoEntity?) -> Unit {
    override fun invoke(value: BuyInfoEntity?) = applyBuyInfo(value)

    fun applyBuyInfo(value: BuyInfoEntity?) {
        if (value == null) return
        value.payment_list?.apply {
            // Entries are appended to the existing list, so index 0 is its first entry, not
            // necessarily this response's first.
            activity.getPaymentListOf().addAll(this)
            activity.getPaymentListOf().forEachIndexed { index, paymentEntity ->
                if (paymentEntity.name == "balance") {
                    // The balance row takes the account money from the same response.
                    paymentEntity.money = value.balance?.money
                }
                if (index == 0) {
                    activity.setSelectedPayment(paymentEntity)
                }
            }
        }
        activity.getPaymentAdapter()?.selectItem(0)
    }
}
