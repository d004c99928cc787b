package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment

/** Provides the fragment that owns the view model. */
internal class OwnerFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        // Returns the same fragment instance on every call and keeps it referenced.
        return fragment
    }
}
