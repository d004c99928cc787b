package com.zendevo.architecture.net

import androidx.lifecycle.ViewModel

/**
 * Base of the app's view models; each reaches its repository or ApiRegistry itself.
 */
open class BaseViewModel : ViewModel()
