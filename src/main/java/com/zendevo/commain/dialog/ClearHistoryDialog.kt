/*
 * Warns that the number pool cannot hold tickets from mixed plays, so going on will clear it.
 * Cancel only closes the dialog. Confirm closes it and then calls the listener, which does the
 * clearing.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.zendevo.commain.databinding.DialogSwitchPlayHintBinding

/**
 * 快乐8: the number pool holds another play's tickets; confirming clears them so that this play's
 * ticket can go in.
 */
class ClearHistoryDialog(activity: Activity, private val listener: Listener) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    interface Listener {
        fun onConfirm()
    }

    init {
        val binding = DialogSwitchPlayHintBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            val lp = it.attributes
            // Width is wrap-content here, so the box sizes to its content in the centre of the
            // screen.
            lp.width = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            it.attributes = lp
        }
        binding.tvContent.text = "号码篮不支持多玩法混合保存，继续将清空号码篮中的号码"
        binding.tvCancel.setOnClickListener { dismiss() }
        binding.tvConfirm.setOnClickListener {
            // Dismissing first means the listener runs with this dialog already closing.
            dismiss()
            listener.onConfirm()
        }
    }
}
