package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

/** Provides the default view model factory from the host fragment's activity. */
internal class ActivityViewModelFactoryProvider(
    private val fragment: Fragment
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Like the store provider, this throws IllegalStateException when the fragment is not
        // attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
