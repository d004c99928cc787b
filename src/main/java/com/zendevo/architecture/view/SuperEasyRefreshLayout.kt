/*
 * Wraps SwipeRefreshLayout's refresh callback in its own single-method listener type, so callers
 * pass a lambda or an object of that type.
 */
package com.zendevo.architecture.view

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

/**
 * The pull-to-refresh container of the native pages: a pull down reports onRefresh, and the page
 * ends the refresh with setRefreshing(false).
 */
class SuperEasyRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SwipeRefreshLayout(context, attrs) {

    fun interface OnRefreshListener {
        fun onRefresh()
    }

    fun setOnRefreshListener(listener: OnRefreshListener) {
        // Forwards the base class's single callback, so setting a new listener replaces the
        // earlier one.
        super.setOnRefreshListener { listener.onRefresh() }
    }
}
