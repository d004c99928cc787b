/*
 * Posts a caller-built body to the collect endpoint and returns the raw response unparsed.
 */
package app.network

import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface UserProfileApi {

    @POST("appsite-userprofile-collection/data/v2/collect")
    fun collectData(@Body body: RequestBody): Call<ResponseBody>
}
