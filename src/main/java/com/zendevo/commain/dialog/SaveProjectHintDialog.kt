/*
 * A centered hint popup whose only interaction is the confirm button, which closes it.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.zendevo.commain.R

class SaveProjectHintDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        setContentView(R.layout.dialog_save_project_hint)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.windowAnimations = com.zendevo.architecture.R.style.main_popupwindow_anim
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        findViewById<TextView>(R.id.tv_confirm)!!.setOnClickListener {
            dismiss()
        }
    }

    companion object {
        const val TAG = "SaveProjectHintDialog"
    }
}
