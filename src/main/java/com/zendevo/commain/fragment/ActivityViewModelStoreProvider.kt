package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

/** Provides the shared ViewModel store of the host fragment's activity. */
internal class ActivityViewModelStoreProvider(
    private val fragment: Fragment
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // requireActivity throws when the fragment is not attached, so call this only after
        // attach.
        return fragment.requireActivity().viewModelStore
    }
}
