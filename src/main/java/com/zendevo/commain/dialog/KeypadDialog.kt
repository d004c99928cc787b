/*
 * Full-width number entry at the bottom of the screen that pre-fills its field from the given text
 * and hands the typed string to a listener on confirm. The listener is set after construction and
 * may be absent, in which case confirm only closes the dialog.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import com.zendevo.architecture.R

/**
 * 数字输入弹窗（赔付率）：确定后回调输入的数值，原来的数值不是数字时输入框留空
 */
class KeypadDialog(context: Context, text: String) : Dialog(context, R.style.CustomDialog) {

    private var listener: NumberKeypadListener? = null

    init {
        setContentView(com.zendevo.commain.R.layout.dialog_keypad)
        window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        val input = findViewById<EditText>(com.zendevo.commain.R.id.et_keypad)!!
        // For example "0.95" is kept, while "--" or "" leaves the field empty. The confirmed
        // result is passed on as raw text and is never checked for being a number.
        input.setText(if (text.toDoubleOrNull() != null) text else "")
        findViewById<TextView>(com.zendevo.commain.R.id.tv_keypad_confirm)!!.setOnClickListener {
            listener?.onInputConfirmed(input.text.toString())
            dismiss()
        }
    }

    fun setNumberKeypadListener(listener: NumberKeypadListener) {
        this.listener = listener
    }

    interface NumberKeypadListener {
        fun onInputConfirmed(result: String)
    }
}
