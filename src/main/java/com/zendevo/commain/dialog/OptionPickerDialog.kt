/*
 * Full-width single-choice list at the bottom of the screen. The given options go to a
 * BottomOptionsAdapter, and a tap on one reports its name and value to the listener, then closes
 * the dialog. The listener is set after construction; without one, a tap only closes. The dialog
 * never changes the options' selected flags itself, so the caller marks which option looks chosen.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.zendevo.architecture.R
import com.zendevo.architecture.entity.OptionBean
import com.zendevo.commain.adapter.BottomOptionsAdapter
import com.zendevo.commain.databinding.DialogBottomOptionsBinding

/**
 * 底部选项弹窗：单选一项后关闭并回调所选项
 */
class OptionPickerDialog(context: Context, options: ArrayList<OptionBean>) : Dialog(context, R.style.CustomDialog) {

    private var listener: OnItemClickListener? = null

    init {
        val binding = DialogBottomOptionsBinding.inflate(LayoutInflater.from(context))
        setContentView(binding.root)
        // A touch outside closes the dialog without calling the listener, so the caller keeps its
        // previous choice.
        setCanceledOnTouchOutside(true)
        window?.let {
            val params = it.attributes
            params.width = ViewGroup.LayoutParams.MATCH_PARENT
            params.gravity = Gravity.BOTTOM
            it.attributes = params
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = BottomOptionsAdapter(context, options).apply {
            setOptionClickListener(object : BottomOptionsAdapter.OnOptionClickListener {
                override fun onOptionClick(name: String, value: String) {
                    listener?.onOptionSelected(name, value)
                    dismiss()
                }
            })
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    interface OnItemClickListener {
        fun onOptionSelected(text: String, value: String)
    }
}
