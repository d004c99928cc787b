/*
 * Shows a fixed disclaimer in a start-aligned ShowTipsDialog; every call to show builds a new
 * dialog.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.view.Gravity
import app.dialog.ShowTipsDialog

/**
 * 指数数据声明
 */
class NoticeDialog(private val context: Context) {
    fun show() {
        ShowTipsDialog.create(context)
            .setHeaderTitle("声明")
            .setBody("本页指数数据仅供参考，不构成任何投注建议。", Gravity.START)
            .setSureButton(null)
            .show()
    }
}
