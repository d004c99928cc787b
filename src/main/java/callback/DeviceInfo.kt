/*
 * Single-method callback the picture check calls with its session id.
 */
package callback

/**
 * The picture check's answer (PicVerifyCodeDialog): the session id of the passed check, which the
 * SMS request then carries.
 */
interface DeviceInfo {
    fun onSuccess(sessionId: String)
}
