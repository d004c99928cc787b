package com.zendevo.commain.activity

import android.graphics.Color
import android.view.View

internal class CashierCouponResetHandler(private val activity: CashierActivity) : () -> Unit {
    override fun invoke() {
        // Cleared first so the loop below writes a null productPrice into selected price rows,
        // dropping the coupon price.
        activity.setSelectedCoupon(null)
        activity.getPriceListOf().forEach {
            if (it.isSelect) {
                it.productPrice = activity.getSelectedCoupon()?.productPrice
            }
        }

        activity.getPriceAdapter()?.notifyDataSetChanged()
        activity.binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#999999"))
        activity.refreshNoCoupon()
        activity.binding.tvCashierMoney.textSize = 28f
        activity.binding.llCashierYh.visibility = View.GONE
        activity.setHasCoupon(false)
    }
}
