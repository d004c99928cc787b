/*
 * Shows the fixed lineup help in a start-aligned ShowTipsDialog; for example, players of 180 and
 * 190 cm give the averaged 185 cm.
 */
package com.zendevo.commain.dialog

import android.content.Context
import android.view.Gravity
import app.dialog.ShowTipsDialog

/**
 * 阵容说明：首发与替补统计里的身价、能力值、身高 / 年龄
 */
class LineupHelpDialog(private val context: Context) {
    fun show() {
        ShowTipsDialog.create(context)
            .setHeaderTitle("阵容说明")
            .setBody("身价：球员身价之和；能力：球员能力值的平均；身高 / 年龄：平均身高与平均年龄。首发按位置（前锋、中场、后卫、门将）或分路（左、中、右路）统计，替补单独统计。", Gravity.START)
            .setSureButton(null)
            .show()
    }
}
