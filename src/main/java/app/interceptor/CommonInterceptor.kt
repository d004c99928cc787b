/*
 * Collects the parameter names a request already sends, in its URL query or its form body, and
 * adds device_id and VersionNum to the query only when missing, so a caller's own values win.
 */
package app.interceptor

import app.util.SessionHolder
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Adds the parameters every request carries, device_id and VersionNum, to the query of a request
 * that does not send them itself.
 */
class CommonInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val form = request.body as? FormBody
        // form!! is only reached when form is non-null, since the range is empty otherwise; bodies
        // other than FormBody, such as multipart, are not looked into.
        val sent = request.url.queryParameterNames +
            (0 until (form?.size ?: 0)).map { form!!.name(it) }
        val url = request.url.newBuilder()
        if ("device_id" !in sent) url.addQueryParameter("device_id", SessionHolder.getDeviceId())
        if ("VersionNum" !in sent) url.addQueryParameter("VersionNum", SessionHolder.getVersionNum())
        return chain.proceed(request.newBuilder().url(url.build()).build())
    }
}
