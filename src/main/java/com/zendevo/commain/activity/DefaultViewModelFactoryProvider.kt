package com.zendevo.commain.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class DefaultViewModelFactoryProvider(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Read on each call, so construction does not touch the factory.
        return activity.defaultViewModelProviderFactory
    }
}
