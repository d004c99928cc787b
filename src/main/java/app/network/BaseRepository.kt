/*
 * Turns a suspending service call into an ApiResponse subtype that a caller can branch on.
 * executeHttp and executeHttp1 run the block and pass a CancellationException on. They map a
 * timeout or unknown host to ApiTimoutResponse and any other throw to ApiErrorResponse. A returned
 * body goes through handleResponse or handleResponseAlt, which pick a subtype by the code field.
 * Success and change responses both become ApiEmptyResponse when info is null or an empty list.
 */
package app.network

import com.zendevo.architecture.entity.ApiChangeResponse
import com.zendevo.architecture.entity.ApiEmptyResponse
import com.zendevo.architecture.entity.ApiErrorResponse
import com.zendevo.architecture.entity.ApiFailedResponse
import com.zendevo.architecture.entity.ApiLoginResponse
import com.zendevo.architecture.entity.ApiMaintenanceResponse
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.ApiSuccessResponse
import com.zendevo.architecture.entity.ApiTimoutResponse
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.cancellation.CancellationException

open class BaseRepository {

    /**
     * The result is the mapped response or the mapped error; a cancellation is passed on. The
     * service may declare its info nullable or as a subtype (a MutableList for a List); a null
     * info maps to ApiEmptyResponse either way.
     */
    suspend fun <T> executeHttp(block: suspend () -> ApiResponse<out T?>): ApiResponse<T> {
        // runCatching also catches CancellationException, hence the rethrow in fold; without it a
        // cancelled coroutine would surface as an error response instead of stopping.
        return runCatching {
            block()
        }.fold({ handleResponse(it) }, { exception -> if (exception is CancellationException) throw exception else toErrorResponse(exception) })
    }

    /**
     * This differs from executeHttp only in mapping the body through handleResponseAlt.
     */
    suspend fun <T> executeHttp1(block: suspend () -> ApiResponse<out T?>): ApiResponse<T> {
        return runCatching {
            block()
        }.fold({ handleResponseAlt(it) }, { exception -> if (exception is CancellationException) throw exception else toErrorResponse(exception) })
    }

    fun <T> ApiResponse<out T?>.toChangeResponse(): ApiResponse<T> {
        val data = this
        // For example, info = emptyList() gives ApiEmptyResponse, while listOf(1) or any non-list
        // object gives a change response carrying code and code_str.
        return if (data.info != null && (data.info !is List<*> || (data.info as List<*>).isNotEmpty())) {
            ApiChangeResponse(data.code, data.code_str, data.info!!)
        } else {
            ApiEmptyResponse()
        }
    }

    fun <T> ApiResponse<out T?>.toSuccessResponse(): ApiResponse<T> {
        val data = this
        return if (data.info != null && (data.info !is List<*> || (data.info as List<*>).isNotEmpty())) {
            ApiSuccessResponse(data.info!!)
        } else {
            ApiEmptyResponse()
        }
    }

    /**
     * A DNS failure is reported as a timeout here, so callers cannot tell the two apart.
     */
    fun <T> toErrorResponse(exception: Throwable): ApiResponse<T> {
        return when (exception) {
            is SocketTimeoutException, is UnknownHostException -> ApiTimoutResponse()
            else -> ApiErrorResponse(exception)
        }
    }

    fun <T> handleResponse(data: ApiResponse<out T?>): ApiResponse<T> {
        // Any code not listed, including other negative codes, falls to ApiFailedResponse with the
        // server's code and code_str; only the maintenance case also passes url.
        return when (data.code) {
            0 -> data.toSuccessResponse()
            1 -> ApiLoginResponse()
            -6022 -> data.toChangeResponse()
            -999999999 -> ApiMaintenanceResponse(data.code, data.code_str, data.url)
            else -> ApiFailedResponse(data.code, data.code_str)
        }
    }

    // Like handleResponse, but code 4 is the one mapped to a change response.
    fun <T> handleResponseAlt(data: ApiResponse<out T?>): ApiResponse<T> {
        return when (data.code) {
            0 -> data.toSuccessResponse()
            1 -> ApiLoginResponse()
            4 -> data.toChangeResponse()
            -999999999 -> ApiMaintenanceResponse(data.code, data.code_str, data.url)
            else -> ApiFailedResponse(data.code, data.code_str)
        }
    }
}
