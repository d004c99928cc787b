/*
 * Gives screens a block form for network calls. A coroutine in the owner's lifecycle scope waits
 * for the request, then the response's dispatch provides a ResponseListener. The caller's block
 * fills that listener through ResultBuilder, setting only the callbacks it needs.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.zendevo.architecture.entity.ApiResponse
import kotlinx.coroutines.launch
import listener.ResponseListener
import listener.dispatch

/**
 * Setter-style face of listener.ResponseListener. A callback left unset keeps the listener's
 * default: onLogin opens the login page, onFailed toasts code_str, onMaintenance opens the
 * maintenance page.
 */
class ResultBuilder<T>(private val listener: ResponseListener<T>) {
    /**
     * Each setter overwrites the listener's field, so setting the same callback twice keeps only
     * the last block.
     */
    fun setOnSuccess(block: (T) -> Unit) { listener.onSuccess = block }
    fun setOnEmpty(block: () -> Unit) { listener.onEmpty = block }
    fun setOnFailed(block: (Int?, String?) -> Unit) { listener.onFailed = block }
    fun setOnError(block: (Throwable) -> Unit) { listener.onError = block }
    fun setOnFinally(block: () -> Unit) { listener.onFinally = block }
    fun setOnTimeout(block: () -> Unit) { listener.onTimeout = block }
    fun setOnChange(block: (Int?, String?, T) -> Unit) { listener.onChange = block }
}

/**
 * Runs request in the owner's lifecycle scope, so it is cancelled with the owner, and hands the
 * answer to the callbacks that builder sets.
 */
fun <T> LifecycleOwner.launchAndCollect(
    request: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) {
    lifecycleScope.launch {
        // request() has returned before dispatch is called. The lambda receives the listener as
        // this and wraps it in a ResultBuilder, so the caller's builder block can set callbacks on
        // it.
        request().dispatch { ResultBuilder(this).builder() }
    }
}
