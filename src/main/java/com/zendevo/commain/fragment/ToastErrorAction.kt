package com.zendevo.commain.fragment

import app.util.ToastHelper

internal class ToastErrorAction : (Int?, String?) -> Unit {
    override fun invoke(code: Int?, message: String?) {
        message?.let { ToastHelper.show(it) }
    }
}
