/*
 * Centred dialog for one short message, set up entirely in the constructor. It has no buttons: a
 * touch outside and a tap on its own content both close it.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import com.zendevo.commain.databinding.LotteryWlToastBinding

/**
 * A short centred hint of the 足彩 pages (e.g. how many matches are still to pick); a tap
 * anywhere closes it.
 */
class MessageTipDialog(context: Context, message: String) :
    Dialog(context, com.zendevo.architecture.R.style.CustomDialog) {

    init {
        val binding = LotteryWlToastBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setGravity(Gravity.CENTER)
        binding.tvContent.text = message
        setCanceledOnTouchOutside(true)
        binding.root.setOnClickListener { dismiss() }
    }
}
