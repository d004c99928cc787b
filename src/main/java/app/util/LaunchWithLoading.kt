/*
 * Shows the loading dialog first, then wraps the request so hideLoading runs in finally. The
 * dialog is therefore hidden on success, exception or cancellation, and before dispatch hands the
 * answer to any callback.
 */
package app.util

import androidx.lifecycle.LifecycleOwner
import com.zendevo.architecture.entity.ApiResponse

/**
 * launchAndCollect with the loading dialog over the top activity while the request runs.
 */
fun <T> LifecycleOwner.launchWithLoadingAndCollect(
    request: suspend () -> ApiResponse<T>,
    builder: ResultBuilder<T>.() -> Unit
) {
    LoadingDialog.showLoadingDefault()?.showLoading()
    launchAndCollect({
        try {
            request()
        } finally {
            LoadingDialog.hideLoading()
        }
    }, builder)
}
