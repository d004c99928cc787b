package com.zendevo.commain.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.BuyGoodsEntity
import app.manager.AdManager

internal class CashierBuyGoodsHandler(private val activity: CashierActivity) : (BuyGoodsEntity?) -> Unit {
    override fun invoke(value: BuyGoodsEntity?) = handleBuyGoodsResult(value)

    fun handleBuyGoodsResult(value: BuyGoodsEntity?) {
        activity.setBuyGoods(value)
        if (value == null) return
        // Only the exact status "SUCCESS" counts as paid. Anything else shows the waiting dialog
        // and continues through the selected payment's route.
        val success = value.status == "SUCCESS"
        if (success) {
            AdManager.setFreeAdTimestamp(value.free_ad_timestamp)
            if (activity.getPayPwdDialog()?.isShowing() == true) {
                activity.getPayPwdDialog()?.dismiss()
            }
            // The completion event is posted only when getChangePay() is 0.
            if (activity.getChangePay() == 0) {
                LiveEventBus.get<Boolean>("tag_payment_completed").post(true)
            }
            // Returning after finish keeps the pending-payment steps below from running on a
            // closing activity.
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            return
        }

        activity.getVerifyDialog()?.apply {
            setMessage("付款中，请稍等...")
            show()
        }
        // A null redirect_url opens nothing and leaves the waiting dialog showing.
        when (activity.getSelectedPayment()?.name) {
            "balance" -> activity.reloadGoodsStatus()
            "alipay_h5" -> {
                value.redirect_url?.apply {
                    activity.binding.webviewPay.loadUrl(this)
                }
            }
            "wxpay_h5" -> {
                value.redirect_url?.apply {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(this)))
                }
            }
            else -> {
                value.redirect_url?.apply {
                    // Request code 10001 sends the H5 page's result back to this activity.
                    ARouter
                        .getInstance()
                        .build("/module_base/H5Payment")
                        .withString("url", this)
                        .withBoolean("isShowTitle", true)
                        .navigation(activity, 10001)
                }
            }
        }
    }
}
