/*
 * Wheel of period labels at the bottom of the screen. The chosen index is tracked as the wheel
 * moves and reported only on confirm, while cancel closes without reporting anything. The listener
 * is set after construction and is optional.
 */
package com.zendevo.commain.dialog

import android.app.Activity
import android.app.Dialog
import android.view.Gravity
import android.view.ViewGroup
import com.zendevo.architecture.view.WheelView
import com.zendevo.commain.databinding.DialogPeriodPickerBinding
import listener.OnPeriodSelectedListener

/**
 * Bottom wheel of the 足彩 periods; confirming reports the index of the period under the wheel,
 * which starts on the page's current one.
 */
class PeriodPickerDialog(activity: Activity, periods: List<String>, selectedIndex: Int) :
    Dialog(activity, com.zendevo.architecture.R.style.CustomDialog) {

    private var listener: OnPeriodSelectedListener? = null
    /**
     * Starts at selectedIndex, so confirming without scrolling reports the period the wheel opened
     * on; for example, it reports 3 when the dialog opened at 3.
     */
    private var index = selectedIndex

    init {
        val binding = DialogPeriodPickerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.let {
            it.setGravity(Gravity.BOTTOM)
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        binding.wheelView.setDataItems(periods)
        binding.wheelView.setSelectedPosition(selectedIndex)
        binding.wheelView.setOnItemSelectedListener(object : WheelView.OnItemSelectedListener {
            override fun onItemSelected(view: WheelView, obj: Any, index: Int) {
                // The qualified name writes the field, which the parameter index hides. The stored
                // value is an index into periods, not the label itself.
                this@PeriodPickerDialog.index = index
            }
        })
        binding.cancelView.setOnClickListener { dismiss() }
        binding.confirmView.setOnClickListener {
            listener?.onPeriodSelected(index)
            dismiss()
        }
    }

    fun setOnPeriodSelectedListener(listener: OnPeriodSelectedListener) {
        this.listener = listener
    }
}
