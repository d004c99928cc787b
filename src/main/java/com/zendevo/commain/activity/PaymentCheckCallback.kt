package com.zendevo.commain.activity

import android.app.Activity
import app.manager.AdManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.BuyGoodsEntity
import app.util.LoadingDialog

internal class PaymentCheckCallback(
    private val activity: CashierActivity
) : (BuyGoodsEntity?) -> Unit {

    override fun invoke(p1: BuyGoodsEntity?) {
        handleStatus(entity = p1)
    }

    // 处理支付校验结果。
    private fun handleStatus(entity: BuyGoodsEntity?) {
        // Only a non-null entity with status exactly "SUCCESS" closes the cashier; anything else
        // keeps it open.
        if (entity != null && entity.status == "SUCCESS") {
            AdManager.setFreeAdTimestamp(entity.free_ad_timestamp)
            activity.verifyDialog?.dismiss()
            activity.countDownTimer?.cancel()
            // The completion event is posted only when changePay is 0.
            if (activity.changePay == 0) {
                LiveEventBus.get("tag_payment_completed").post(true)
            }
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
        } else {
            activity.verifyDialog?.let { dialog: LoadingDialog ->
                if (dialog.isShowing) {
                    dialog.show("未获取到支付成功状态，您可以再次点击“我已付款”获取状态或关闭后重新支付", 1)
                }
            }
        }
    }
}
