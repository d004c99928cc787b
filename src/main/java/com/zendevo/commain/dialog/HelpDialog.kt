/*
 * Shows the fixed payout-rate help in a ShowTipsDialog. By its formula, odds of 2.0, 3.0 and 4.0
 * give 1 / (0.5 + 0.333 + 0.25) ≈ 0.923.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.view.Gravity
import app.dialog.ShowTipsDialog

/**
 * 赔付率说明：指数页的赔付率换算
 */
class HelpDialog(private val context: Context) {
    fun show() {
        ShowTipsDialog.create(context)
            .setHeaderTitle("赔付率说明")
            .setBody("赔付率 = 1 / (1/主胜 + 1/平 + 1/客胜)。输入一个赔付率后点“赔付转换”，各公司的指数按该赔付率换算，便于比较；点“恢复数据”回到原始指数。", Gravity.START)
            .setSureButton(null)
            .show()
    }
}
