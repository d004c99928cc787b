/*
 * Converts an ApiResponse into listener callbacks: the caller's builder lambda overrides the
 * default handlers of a fresh ResponseListener, the response's concrete subtype picks the handler
 * to call with its fields, and onFinally runs afterwards.
 */
package listener

import com.zendevo.architecture.entity.ApiChangeResponse
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiErrorResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiSuccessResponse
import com.zendevo.architecture.entity.ApiTimoutResponse

/**
 *
 * 根据不同响应做不同处理
 *
 * ApiEmptyResponse
 * ApiErrorResponse
 * ApiFailedResponse
 * ApiLoginResponse
 * ApiSuccessResponse
 * ApiTimoutResponse
 *
 * @receiver 数据响应
 * @param listenerBuilder 响应监听器
 */
fun <T> ApiResponse<T>.dispatch(listenerBuilder: ResponseListener<T>.() -> Unit) {
    // The also call applies the builder to the new listener, so any handler the caller leaves
    // unset keeps its default.
    val listener = ResponseListener<T>().also(listenerBuilder)
    when (this) {
        is ApiSuccessResponse -> listener.onSuccess(response)
        is ApiEmptyResponse -> listener.onEmpty()
        is ApiFailedResponse -> listener.onFailed(code, code_str)
        is ApiErrorResponse -> listener.onError(throwable)
        is ApiLoginResponse -> listener.onLogin()
        is ApiTimoutResponse -> listener.onTimeout()
        is ApiChangeResponse -> listener.onChange(code, code_str, response)
        is ApiMaintenanceResponse -> listener.onMaintenance(code, code_str, url)
    }
    // Runs after the when statement whatever the subtype, but is not reached if the chosen handler
    // throws.
    listener.onFinally()
}
