/*
 * A shared TextView callback that ignores its argument and does nothing.
 */
package com.zendevo.commain.fragment

import android.widget.TextView

internal object TextClickNoOp : (TextView) -> Unit {
    override fun invoke(view: TextView) = Unit
}
