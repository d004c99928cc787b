/*
 * Swaps the isNeedToken marker header for a token cookie on marked requests and passes every other
 * request through untouched.
 */
package app.interceptor

import app.core.ApiConfig
import app.util.SessionHolder
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Endpoints that need the login carry the header "isNeedToken:true". The header is removed and
 * the session token goes along as the "token" cookie, the way the app's web pages carry it.
 */
class TokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header(NEED_TOKEN) == null) {
            return chain.proceed(request)
        }
        // The marker is always removed, so it never reaches the server, even when no token is set.
        val builder = request.newBuilder().removeHeader(NEED_TOKEN)
        val token = SessionHolder.getSessionToken()
        if (token.isNotEmpty()) {
            // Any cookie header the request already has comes first and the token cookie after it;
            // header() then replaces the old value with the merged one.
            val cookies = listOfNotNull(request.header(ApiConfig.cookieHeader), "token=$token")
            builder.header(ApiConfig.cookieHeader, ApiConfig.mergeCookies(cookies))
        }
        return chain.proceed(builder.build())
    }

    companion object {
        const val NEED_TOKEN = "isNeedToken"
    }
}
