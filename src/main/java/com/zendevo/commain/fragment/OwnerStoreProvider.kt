/*
 * Turns an owner producer into a store producer, calling the producer on every invoke and
 * returning its ViewModelStore.
 */
package com.zendevo.commain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerStoreProvider(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer().viewModelStore
}
