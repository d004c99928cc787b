/*
 * Centred, wrap-sized dialog that offers more plan space, with its layout and both buttons wired
 * once in the constructor, so a caller only builds and shows it. Confirm starts the cashier route
 * and then closes the dialog; cancel closes it without routing anywhere.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R

/**
 * Shown when saving a plan answers -1004: the plan space is used up. Confirm opens the cashier for
 * the "upgrade" goods (保存方案); cancel only closes.
 */
class ErrorPromptDialogA(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_save_project_dilatation)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = com.zendevo.architecture.R.style.main_popupwindow_anim
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        findViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
            dismiss()
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            // The activity given to the constructor is the context for navigation, so the cashier
            // page starts from it, and the dialog is dismissed only after the route has been
            // started.
            ARouter.getInstance().build("/module_login/Cashier")
                .withString("type", "upgrade")
                .navigation(activity)
            dismiss()
        }
    }
}
