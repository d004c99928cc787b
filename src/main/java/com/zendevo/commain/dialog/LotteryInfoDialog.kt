/*
 * Centred dialog whose title and body are filled in by lottery type after it is built. The
 * constructor sets the layout and the close button, then setLotteryType looks up both texts in
 * LotteryConfig and returns the dialog. Callers chain create(activity).setLotteryType(type) before
 * show, since nothing else here sets the title or body.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import app.evsanix.LotteryConfig
import com.zendevo.commain.R

/**
 * The rules of a number lottery (双色球, 大乐透, 快乐8), opened from the info icon of its page.
 */
class LotteryInfoDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_lottery_info)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = com.zendevo.architecture.R.style.main_popupwindow_anim
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener { dismiss() }
    }

    /** type is the server's lottery type (LotteryConfig.ssqType() ...). */
    fun setLotteryType(type: String): LotteryInfoDialog {
        // setContentView already ran in init, so both views exist by the time this is called.
        findViewById<TextView>(R.id.tv_title)!!.text = LotteryConfig.getTitle(type)
        findViewById<TextView>(R.id.tv_content)!!.text = LotteryConfig.getContent(type)
        return this
    }

    companion object {
        @JvmStatic
        fun create(activity: Activity) = LotteryInfoDialog(activity)
    }
}
