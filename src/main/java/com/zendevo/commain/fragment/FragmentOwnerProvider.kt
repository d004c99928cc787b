/*
 * Wraps a fragment as a producer that returns that same fragment instance.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment

internal class FragmentOwnerProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
