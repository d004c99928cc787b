/*
 * Each call returns the host activity's ViewModelStore, so ViewModels obtained through it are
 * shared with that activity; requireActivity throws if detached.
 */
package com.zendevo.commain.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.internal.Lambda

/**
 * 提供宿主 Activity 的 ViewModelStore
 */
class ActivityViewModelStoreLambda(
    private val fragment: Fragment,
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
