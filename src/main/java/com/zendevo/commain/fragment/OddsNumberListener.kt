/*
 * Handles the value typed on a numeric keypad for the payout-rate field of a
 * EuropeIndexOddsFragment. Empty or zero-like input shows a toast, resets v to its label text and
 * greys it. Any other value is applied at once when displayMode is 1; in other modes it also needs
 * checkLogin to pass and dataEnabled to be true, or else the cashier activity is launched.
 * Applying stores the rate in payoutRate, darkens v, relabels u, sets payoutConverted and calls
 * refreshOdds.
 */
package com.zendevo.commain.fragment

import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.dialog.KeypadDialog
import app.error.ErrorHandler

class OddsNumberListener(private val fragment: EuropeIndexOddsFragment) : KeypadDialog.NumberKeypadListener {
    override fun onNumberInput(result: String) {
        when (result) {
            "", "0", "0." -> {
                ToastUtils.showShort("请输入正确数值")
                fragment.getBinding()?.v?.text = "赔付率"
                fragment.getBinding()?.v?.setTextColor(Color.parseColor("#CCCCCC"))
            }
            else -> {
                if (fragment.displayMode == 1) {
                    fragment.getBinding()?.v?.text = result
                    fragment.payoutRate = result
                    fragment.getBinding()?.v?.setTextColor(Color.parseColor("#333333"))
                    fragment.getBinding()?.u?.text = "恢复数据"
                    fragment.payoutConverted = true
                    fragment.refreshOdds()
                } else if (ErrorHandler.checkLogin()) {
                    if (fragment.dataEnabled) {
                        fragment.getBinding()?.v?.text = result
                        fragment.payoutRate = result
                        fragment.getBinding()?.v?.setTextColor(Color.parseColor("#333333"))
                        fragment.getBinding()?.u?.text = "恢复数据"
                        fragment.payoutConverted = true
                        fragment.refreshOdds()
                    } else {
                        // Without access to the data feature, open the cashier to buy it
                        val intent = Intent(fragment.getHostActivity(), CashierActivity::class.java)
                        intent.putExtra("type", "shujupeifu")
                        intent.putExtra("goodsType", "buy")
                        // If cashierLauncher is null, no activity starts and the value is not
                        // applied.
                        fragment.cashierLauncher?.launch(intent)
                    }
                }
            }
        }
    }
}
