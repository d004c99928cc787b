/*
 * Shows an amount with two buttons. Cancel only dismisses, and the confirm button does nothing
 * until confirm() binds the callback. Callers build it with Factory.create and chain the setters,
 * each of which returns the same dialog, before calling show().
 */
package dialog

import android.app.Dialog
import android.content.Context
import android.view.LayoutInflater
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogShowBalanceLayoutBinding

/**
 * Confirms a balance payment of the amount shown.
 */
class PayConfirmDialog(context: Context, theme: Int) : Dialog(context, theme) {

    companion object Factory {
        fun create(context: Context): PayConfirmDialog = PayConfirmDialog(context, R.style.CustomDialog)
    }

    /**
     * Declared above the init block, and Kotlin runs property initialisers and init blocks in
     * source order, so the binding exists when init sets it as content.
     */
    private val binding = DialogShowBalanceLayoutBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(binding.root)
        binding.tvShowBalacneCancle.setOnClickListener { dismiss() }
    }

    fun cancelable(cancelable: Boolean): PayConfirmDialog {
        setCancelable(cancelable)
        return this
    }

    fun canceledOnTouchOutside(cancelable: Boolean): PayConfirmDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun confirm(amount: String?, onConfirm: () -> Unit): PayConfirmDialog {
        binding.tvShowBalanceMoney.text = "¥$amount"
        // Each call replaces the earlier click handler; dismiss runs before onConfirm.
        binding.tvShowBalanceSure.setOnClickListener {
            dismiss()
            onConfirm()
        }
        return this
    }
}
