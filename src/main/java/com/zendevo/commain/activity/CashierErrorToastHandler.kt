package com.zendevo.commain.activity

import app.util.ToastHelper

internal object CashierErrorToastHandler : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        showErrorToast(code, message)
    }

    fun showErrorToast(code: Int?, message: String?) {
        // Only non-null messages are shown; a null message is dropped silently.
        if (message != null) {
            ToastHelper.show(message)
        }
    }
}
