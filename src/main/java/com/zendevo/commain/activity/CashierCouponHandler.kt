package com.zendevo.commain.activity

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.commain.R
import listener.ResponseListener

internal class CashierCouponHandler(
    private val activity: CashierActivity,
    private val responseListener: ResponseListener<List<CouponEntity>>,
) : (List<CouponEntity>?) -> Unit {
    override fun invoke(value: List<CouponEntity>?) = applyCouponList(value)

    @SuppressLint("SetTextI18n")
    fun applyCouponList(value: List<CouponEntity>?) {
        activity.binding.apply {
            ivCashierYhq.setImageResource(R.drawable.arrow_right_8a)
        }
        // The list is cleared before the null check, so a null response empties it but leaves
        // hasCoupon and the selected coupon unchanged.
        activity.getCouponListOf().clear()
        var selectedCoupon: CouponEntity? = null
        value?.apply {
            activity.getCouponListOf().addAll(this)
            if (this.size > 0) {
                activity.setHasCoupon(true)
                // The first coupon is auto-selected whenever any arrive.
                activity.setSelectedCoupon(this[0])
                activity.binding.frameCashierYhq.visibility = View.VISIBLE
            } else {
                activity.setHasCoupon(false)
                activity.setSelectedCoupon(null)
            }
        }

        // Only selected price rows and the balance payment carry the coupon price, which is null
        // when no coupon is selected.
        activity.getPriceListOf().forEach {
            if (it.isSelect) {
                it.productPrice = activity.getSelectedCoupon()?.productPrice
            }
        }

        activity.getPaymentListOf().forEach {
            if (it.name == "balance") {
                it.productPrice = activity.getSelectedCoupon()?.productPrice
            }
        }

        activity.getPaymentAdapter()?.notifyDataSetChanged()
        activity.getPriceAdapter()?.notifyDataSetChanged()

        activity.getSelectedCoupon()?.apply {
            selectedCoupon = this
            activity.binding.apply {
                tvCashierYhqMoney.text = ""
                tvCashierYhqMoney.setTextColor(Color.parseColor("#E74C3C"))
                llCashierYh.visibility = View.VISIBLE
                tvCashierYhje.text = "¥" + productPrice
                tvCashierMoney.textSize = 20f
            }
            // categoryId "1" shows the amount off and "2" shows the alias. Any other id leaves the
            // text empty.
            if (this.categoryId == "1") {
                activity.binding.tvCashierYhqMoney.text = "-¥" + this.couponAmount
            } else if (this.categoryId == "2") {
                activity.binding.tvCashierYhqMoney.text = this.couponAlias
            }
        }

        // The local copy records whether a coupon was applied above.
        if (selectedCoupon == null) {
            activity.binding.apply {
                tvCashierYhqMoney.setTextColor(Color.parseColor("#999999"))
                tvCashierMoney.textSize = 28f
                llCashierYh.visibility = View.GONE
            }
            if (activity.getCouponListOf().size > 0) {
                activity.binding.tvCashierYhqMoney.text = "未选优惠券"
            } else {
                activity.refreshNoCoupon()
            }
        }
    }
}
