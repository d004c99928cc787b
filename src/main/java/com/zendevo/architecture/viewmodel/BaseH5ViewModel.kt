/*
 * Holds three LiveData values, each created on first access. selectedPosition and tabPosition
 * return the same page and tab objects typed as LiveData, for callers that only observe.
 * refreshTag is exposed only as mutable.
 */
package com.zendevo.architecture.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.net.BaseViewModel

/**
 * Shared by a host screen and the pages in its pager (activity-scoped): which page and which tab
 * are showing, and which page should reload.
 */
open class BaseH5ViewModel : BaseViewModel() {

    /** Index of the host pager's page that is showing; a page compares it with its own index. */
    val pagePosLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /** Index of the tab selected in the host's tab strip. */
    val currentTab: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /** Tag of the page that should reload. */
    val refreshTag: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    fun selectedPosition(): LiveData<Int> = pagePosLiveData

    fun tabPosition(): LiveData<Int> = currentTab
}
