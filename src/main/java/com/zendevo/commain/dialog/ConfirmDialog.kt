/*
 * A bottom sheet that confirms an unfollow. The listener is set after construction through
 * setOnConfirmListener, and the unfollow button calls it and then dismisses.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.zendevo.commain.databinding.DialogUnfollowBinding

/**
 * Asks before unfollowing a user: "unfollow" runs the listener and closes, cancel only closes.
 */
class ConfirmDialog(activity: Activity) : Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    interface OnConfirmListener {
        fun onConfirm()
    }

    private var listener: OnConfirmListener? = null

    init {
        val binding = DialogUnfollowBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
        }
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvUnfollow.setOnClickListener {
            // If no listener was set, the unfollow button only closes the sheet.
            listener?.onConfirm()
            dismiss()
        }
    }

    fun setOnConfirmListener(listener: OnConfirmListener) {
        this.listener = listener
    }
}
