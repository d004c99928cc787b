package com.zendevo.commain.activity

import com.zendevo.architecture.entity.GoodsEntity
import com.zendevo.architecture.entity.PayRouteEntity
import v5.MiniProgramPayHelper

internal class CashierPayRouteHandler(
    private val activity: CashierActivity,
    private val goods: GoodsEntity,
) : (PayRouteEntity?) -> Unit {
    override fun invoke(value: PayRouteEntity?) = handlePayRoute(value)

    fun handlePayRoute(value: PayRouteEntity?) {
        activity.setPayRoute(value)
        // A "mini_program" url hands payment to MiniProgramPayHelper, and the return stops
        // startBuyGoods from also running. Payment names other than the two H5 ones only get the
        // dialog.
        if (value?.url == "mini_program") {
            activity.setPendingRefresh(true)
            activity.getVerifyDialog()?.setMessage("付款中，请稍等...")
            activity.getVerifyDialog()?.show()
            when (activity.getSelectedPayment()?.name) {
                "alipay_h5" -> MiniProgramPayHelper.alipayH5(value, activity)
                "wxpay_h5" -> MiniProgramPayHelper.wxpayH5(value, activity)
            }
            return
        }

        activity.startBuyGoods(goods)
    }
}
