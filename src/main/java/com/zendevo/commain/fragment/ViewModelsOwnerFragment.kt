/*
 * A function object that returns the Fragment it was built with on every call.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment

internal class ViewModelsOwnerFragment(
    private val fragment: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment = this.fragment
}
