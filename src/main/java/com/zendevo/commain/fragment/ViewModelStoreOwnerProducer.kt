/*
 * Gets a ViewModelStore from whatever the wrapped producer returns at call time; a result that is
 * not a ViewModelStoreOwner, null included, makes the cast throw.
 */
package com.zendevo.commain.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: () -> Any?) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = (ownerProducer.invoke() as ViewModelStoreOwner).viewModelStore
}
