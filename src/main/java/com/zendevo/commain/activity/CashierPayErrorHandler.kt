package com.zendevo.commain.activity

import app.util.ToastHelper

internal class CashierPayErrorHandler(
    private val activity: CashierActivity,
) : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        onPayError(code, message)
    }

    fun onPayError(code: Int?, message: String?) {
        val payPwdDialog = activity.getPayPwdDialog()
        // The dialog receives the message even when it is null, but the toast appears only for a
        // non-null message.
        payPwdDialog?.showErrorMessage(message)
        if (message != null) {
            ToastHelper.show(message)
        }
    }
}
