/*
 * Retrofit calls for a user's album, both returning JokePicEntity. uploadPic sends one multipart
 * file with the token, album, sid and fixed version and app identifiers as query parameters.
 * deleteAlbumPic posts album and image ids as a form with the isNeedToken header.
 */
package app.network

import app.util.SessionHolder
import com.zendevo.architecture.entity.JokePicEntity
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface UploadApi {

    /**
     * Only the file is a part; access_token and the other values go in the URL.
     */
    @Multipart
    @POST("user/album/upload")
    fun uploadPic(
        @Query("access_token") accessToken: String,
        @Part upfile: MultipartBody.Part,
        @Query("album_id") albumId: String,
        @Query("sid") sid: String,
        @Query("VersionNum") versionNum: String = SessionHolder.getVersionNum(),
        @Query("CodeVer") codeVer: String = "20251209-001",
        @Query("app_id") appId: String = "YOUR_APP_ID"
    ): Call<JokePicEntity>

    @FormUrlEncoded
    @Headers(
        "isNeedToken:true"
    )
    @POST("user/album/delete")
    fun deleteAlbumPic(
        @Field("album_id") albumId: String,
        @Field("image_id") imageId: String,
        @Field("sid") sid: String
    ): Call<JokePicEntity>
}
