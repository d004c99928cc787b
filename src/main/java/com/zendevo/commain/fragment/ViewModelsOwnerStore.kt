/*
 * A function object that returns the ViewModelStore of whatever the producer gives it.
 */
package com.zendevo.commain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelsOwnerStore(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStore {
    /**
     * Calls the producer on every invoke; the cast throws if the result is not a
     * ViewModelStoreOwner.
     */
    override fun invoke(): ViewModelStore = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
