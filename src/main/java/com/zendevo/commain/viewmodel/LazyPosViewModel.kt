/*
 * Holds one lazily created observable Int position that callers post to and observe.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.MutableLiveData
import com.zendevo.architecture.net.BaseViewModel

class LazyPosViewModel : BaseViewModel() {
    val posLiveData: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }
}
