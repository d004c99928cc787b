package com.zendevo.commain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** Provides a view model store from the lazily resolved owner lambda. */
internal class OwnerViewModelStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // The owner is resolved on every call, so the producer runs each time, not once.
        return ownerProducer().viewModelStore
    }
}
