/*
 * A dialog that tells the user about a payment's status, built by builder.create and configured
 * through chained setters. showMessage sets the message text and colour, then shows the dialog.
 * The retry and close buttons call back to the caller with the view that was clicked.
 */
package app.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogShowPaystatusLayoutBinding

/**
 * A payment's waiting dialog (dialog_show_paystatus_layout): its message, "我已付款" (retry) and
 * close; a type 1 message is a warning.
 */
class LoadingDialog private constructor(context: Context) : Dialog(context, R.style.basic_dialog_style) {

    /**
     * Inflated once and set as the content in init, so the setters can reach its views before the
     * dialog is shown.
     */
    private val binding = DialogShowPaystatusLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
    }

    fun cancelable(flag: Boolean) = apply { setCancelable(flag) }

    fun canceledOnTouchOutside(flag: Boolean) = apply { setCanceledOnTouchOutside(flag) }

    /**
     * Retry does not dismiss the dialog; it stays open unless the listener closes it.
     */
    fun setOnRetryListener(listener: (View) -> Unit) = apply {
        binding.tvShowBalanceSure.setOnClickListener(listener)
    }

    fun setOnCloseListener(listener: (View) -> Unit) = apply {
        // The dialog is dismissed before the listener runs.
        binding.tvShowBalacneCancle.setOnClickListener { dismiss(); listener(it) }
    }

    /**
     * Any type other than 1 gives the normal dark text; show is called each time, so a later call
     * updates the message of an open dialog.
     */
    fun showMessage(message: String, type: Int = 0) {
        binding.tvPaystatusTips.text = message
        binding.tvPaystatusTips.setTextColor(if (type == 1) Color.parseColor("#E53935") else Color.parseColor("#333333"))
        show()
    }

    /**
     * Its only member, create, returns a new LoadingDialog for the given context.
     */
    object builder {
        fun create(context: Context) = LoadingDialog(context)
    }
}
