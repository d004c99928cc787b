/*
 * Retrofit calls that fetch a text captcha as PicVerifyInfo and post the typed answer with width,
 * height, source, act and session id, getting back a CheckTextResult. There are two pairs:
 * safe.get with safe.check carries the isNeedToken header, and captcha.getTextCaptcha with
 * checkTextCaptcha does not. Every call fills device_id from SessionHolder unless the caller
 * passes one, and Kotlin evaluates that default again on each call.
 */
package app.network

import app.util.SessionHolder
import com.zendevo.architecture.entity.CheckTextResult
import com.zendevo.architecture.entity.PicVerifyInfo
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

interface AccountApi {
    @Headers(
        "isNeedToken:true"
    )
    /**
     * The relative URL is only a query string, so with accountService's base the request goes to
     * the /api/ path and the method parameter picks the endpoint.
     */
    @GET("?method=api.account.safe.get")
    fun getH5PicVerifyInfo(
        @Query("source") source: String,
        @Query("act") act: String,
        @Query("device_id") deviceId: String = SessionHolder.getDeviceId(),
    ): Call<PicVerifyInfo>

    @GET("?method=api.account.captcha.getTextCaptcha")
    fun getPicVerifyInfo(
        @Query("source") source: String,
        @Query("act") act: String,
        @Query("device_id") deviceId: String = SessionHolder.getDeviceId(),
    ): Call<PicVerifyInfo>

    /**
     * Because the call is form-encoded, the answer and its fields travel in the request body,
     * while the method selector stays in the query.
     */
    @FormUrlEncoded
    @POST("?method=api.account.captcha.checkTextCaptcha")
    fun checkTextCaptcha(
        @Field("captcha") captcha: String,
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("source") source: String,
        @Field("act") act: String,
        @Field("session_id") sessionId: String,
        @Field("device_id") deviceId: String = SessionHolder.getDeviceId(),
    ): Call<CheckTextResult>

    /**
     * This is the same form as checkTextCaptcha, sent to safe.check with the token header; it
     * pairs with getH5PicVerifyInfo, not getPicVerifyInfo.
     */
    @Headers(
        "isNeedToken:true"
    )
    @FormUrlEncoded
    @POST("?method=api.account.safe.check")
    fun checkH5TextCaptcha(
        @Field("captcha") captcha: String,
        @Field("width") width: String,
        @Field("height") height: String,
        @Field("source") source: String,
        @Field("act") act: String,
        @Field("session_id") sessionId: String,
        @Field("device_id") deviceId: String = SessionHolder.getDeviceId(),
    ): Call<CheckTextResult>
}
