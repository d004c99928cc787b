/*
 * Asks the user to accept the top-up agreement. Tapping the agreement text opens the agreement in
 * the Webview route and leaves this dialog open. Agree calls onConfirm and close calls onCancel,
 * and each dismisses the dialog before it calls the listener.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import callback.ResultCallback
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.commain.databinding.DialogTopUpHintBinding

/**
 * Asks the user to accept the 星辰豆 top-up agreement before the first top-up.
 */
class AgreementDialog(context: Context, listener: ResultCallback) :
    Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    private val binding = DialogTopUpHintBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvPrivacy.setOnClickListener {
            ARouter.getInstance().build("/module_login/Webview")
                .withString("title", "星辰豆充值协议")
                .withString("url", "https://portal.example/docs/recharge")
                .navigation()
        }
        binding.tvAgree.setOnClickListener {
            dismiss()
            listener.onConfirm()
        }
        binding.ivClose.setOnClickListener {
            dismiss()
            listener.onCancel()
        }
    }
}
