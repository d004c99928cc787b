/*
 * Shows a fixed Kelly-index FAQ through the shared ShowTipsDialog builder, with the body aligned
 * to the start edge; every call to show builds a new dialog.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.view.Gravity
import app.dialog.ShowTipsDialog

/**
 * 凯利指数常见问题
 */
class FaqDialog(private val context: Context) {
    fun show() {
        ShowTipsDialog.create(context)
            .setHeaderTitle("常见问题")
            .setBody("凯利指数 = 赔率 × 平均概率。数值低于赔付率的选项，说明该公司对此结果的赔付偏谨慎。切换“初始/最新”可比较初盘与即时的凯利指数。", Gravity.START)
            .setSureButton(null)
            .show()
    }
}
