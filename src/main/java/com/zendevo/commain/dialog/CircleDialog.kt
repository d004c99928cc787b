/*
 * A bottom sheet with three choices. Both publish options open the Circle route with a type
 * string, but only when ErrorHandler.checkLogin() passes. The cancel option only closes the sheet.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.R
import app.error.ErrorHandler

/**
 * The circle tab's publish choice, at the bottom: post a dynamic or forward an attitude (both on
 * CircleActivity, after the login check), or cancel.
 */
class CircleDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_circle)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
        }
        // The non-null assertions throw if dialog_circle lacks any of these ids.
        findViewById<ViewGroup>(R.id.vg_publish_dynamic)!!.setOnClickListener { publish("Create_Weibo") }
        findViewById<ViewGroup>(R.id.vg_forward_attitude)!!.setOnClickListener { publish("Create_Taidu") }
        findViewById<ViewGroup>(R.id.vg_cancel)!!.setOnClickListener { dismiss() }
    }

    private fun publish(type: String) {
        // The dialog closes whether or not the login check passes, so a failed check leaves
        // nothing open.
        if (ErrorHandler.checkLogin()) {
            ARouter.getInstance().build("/module_main/Circle").withString("type", type).navigation()
        }
        dismiss()
    }
}
