/*
 * Applies the number typed in the keypad dialog as the payout rate on the handicap fragment. An
 * empty string, "0" and "0." are rejected with a toast and the field reverts to its grey
 * placeholder. Any other value is shown in dark text, stored in rateText, relabels the action,
 * turns average mode on and refreshes the odds; outside switchMode 1 this also needs a login and
 * canEditOdds, otherwise the cashier screen opens to buy access.
 */
package com.zendevo.commain.fragment

import android.content.Intent
import android.graphics.Color
import com.blankj.utilcode.util.ToastUtils
import com.zendevo.commain.activity.CashierActivity
import com.zendevo.commain.dialog.KeypadDialog
import app.error.ErrorHandler

class RateInputListener(
    private val fragment: AsiaIndexHandicapFragment
) :
    KeypadDialog.NumberKeypadListener {
    override fun onResultSelected(result: String) {
        when (result) {
            "" -> {
                ToastUtils.showShort("请输入正确数值")
                fragment.binding?.tvPayoutRate?.setText("赔付率")
                fragment.binding?.tvPayoutRate?.setTextColor(Color.parseColor("#CCCCCC"))
            }

            "0", "0." -> {
                ToastUtils.showShort("请输入正确数值")
                fragment.binding?.tvPayoutRate?.setText("赔付率")
                fragment.binding?.tvPayoutRate?.setTextColor(Color.parseColor("#CCCCCC"))
            }

            else -> {
                // In switchMode 1 the rate is applied with no login or permission check.
                if (fragment.switchMode == 1) {
                    fragment.binding?.tvPayoutRate?.setText(result)
                    fragment.rateText = result
                    fragment.binding?.tvPayoutRate?.setTextColor(Color.parseColor("#333333"))
                    fragment.binding?.tvRateAction?.setText("恢复数据")
                    fragment.isAverageMode = true
                    fragment.refreshOddsFrom()
                } else {
                    // When checkLogin returns false, this listener leaves the rate field and mode
                    // unchanged.
                    if (ErrorHandler.checkLogin()) {
                        if (fragment.canEditOdds) {
                            fragment.binding?.tvPayoutRate?.setText(result)
                            fragment.rateText = result
                            fragment.binding?.tvPayoutRate?.setTextColor(Color.parseColor("#333333"))
                            fragment.binding?.tvRateAction?.setText("恢复数据")
                            fragment.isAverageMode = true
                            fragment.refreshOddsFrom()
                        } else {
                            // 无权限时打开收银台购买
                            val intent = Intent(fragment.hostActivity, CashierActivity::class.java).apply {
                                putExtra("type", "shujupeifu")
                                putExtra("goodsType", "buy")
                            }
                            // If cashierLauncher is null, no purchase screen is opened and the
                            // rate stays unchanged.
                            fragment.cashierLauncher?.launch(intent)
                        }
                    }
                }
            }
        }
    }

}
