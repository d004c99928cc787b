/*
 * Collects a trade password. The sure button trims the field and, if anything is left, passes it
 * to the Listener given through setListener, leaving the dialog open. The caller then either
 * dismisses it or reports a failure through showErrorMessage. An empty field is answered inside
 * the dialog.
 */
package dialog

import android.content.Context
import android.view.LayoutInflater
import com.zendevo.architecture.R
import com.zendevo.architecture.databinding.DialogInputBalancePwdLayoutBinding
import android.app.Dialog

/**
 * Asks for the trade password before a balance payment; a wrong one is shown in the dialog.
 */
class PayPwdDialog(context: Context, theme: Int) : Dialog(context, theme) {

    companion object Factory {
        fun create(context: Context): PayPwdDialog = PayPwdDialog(context, R.style.CustomDialog)
    }

    interface Listener {
        fun onPwdInput(pwdStr: String)
    }

    private val binding = DialogInputBalancePwdLayoutBinding.inflate(LayoutInflater.from(context))
    private var listener: Listener? = null

    init {
        setContentView(binding.root)
        binding.tvShowInputCancle.setOnClickListener { dismiss() }
        binding.tvShowInputSure.setOnClickListener {
            val pwd = binding.etPwd.text.toString().trim()
            // Input of only spaces trims to empty and gets the same prompt, so the listener never
            // receives an empty string.
            if (pwd.isEmpty()) {
                showErrorMessage("请输入交易密码")
            } else {
                // The listener is read at click time, so it may be set after construction; with
                // none set the press has no effect.
                listener?.onPwdInput(pwd)
            }
        }
    }

    fun applyCancelable(cancelable: Boolean): PayPwdDialog {
        setCancelable(cancelable)
        return this
    }

    fun applyCanceledOnTouchOutside(cancelable: Boolean): PayPwdDialog {
        setCanceledOnTouchOutside(cancelable)
        return this
    }

    fun setListener(listener: Listener): PayPwdDialog {
        this.listener = listener
        return this
    }

    fun showErrorMessage(message: String?) {
        // A null message clears the tip text.
        binding.tvShowtipsTips.text = message
    }
}
