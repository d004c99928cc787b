package com.zendevo.commain.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        // Read on each call, so construction does not touch the store.
        return activity.viewModelStore
    }
}
