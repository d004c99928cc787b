/*
 * Returns the host activity's default ViewModel factory, so a fragment builds its ViewModels with
 * the activity's factory.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProducer(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
