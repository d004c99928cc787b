/*
 * Centred notice that reuses the lottery info layout with a fixed title and text, telling the user
 * to clear some dan numbers; its single button only closes it.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zendevo.commain.R

/**
 * 快乐8: the chosen play allows fewer dan numbers than are set; some must be cleared first.
 */
class LimitDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_lottery_info)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        findViewById<TextView>(R.id.tv_title)!!.text = "提示"
        // By this rule a 选5 play takes at most 4 dan numbers, so with 5 set the user must clear at
        // least one.
        findViewById<TextView>(R.id.tv_content)!!.text = "已设胆码数超过该玩法可设胆码数（选N最多N-1个胆码），请先取消部分胆码"
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener { dismiss() }
    }
}
