/*
 * Shows a tips dialog with a fixed title and a start-aligned body that explains the 半全场 result
 * pairs.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.view.Gravity
import app.dialog.ShowTipsDialog

/**
 * 半全场玩法说明（type 为玩法代号 banquanchang）
 */
class BanquanDialog(type: String, private val context: Context) {
    fun show() {
        // Each call builds and shows a new tips dialog, so calling show twice stacks two dialogs.
        ShowTipsDialog.create(context)
            .setHeaderTitle("半全场说明")
            .setBody("半全场为上半场与全场的赛果组合，如“胜平”为上半场主胜、全场打平，共九种结果。", Gravity.START)
            .setSureButton(null)
            .show()
    }
}
