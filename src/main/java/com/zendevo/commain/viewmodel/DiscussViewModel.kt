/*
 * Routes discussion feed, comment, post, album and relation requests to a lazily created
 * DiscussRepository, returning each ApiResponse unchanged. Only uploadPicture does work of its
 * own: it wraps a local file path into an OkHttp multipart part before calling the repository. All
 * methods are suspend, and none keeps state besides the repository.
 */
package com.zendevo.commain.viewmodel

import app.repository.DiscussRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.DiscussEntity
import com.zendevo.architecture.entity.PicBackEntity
import com.zendevo.architecture.entity.ShareCircleEntity
import com.zendevo.architecture.entity.UserRelationEntity
import com.zendevo.architecture.entity.VoteEntity
import com.zendevo.architecture.net.BaseViewModel
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import java.io.File

class DiscussViewModel : BaseViewModel() {

    private val repository: DiscussRepository by lazy { DiscussRepository() }

    /**
     *@param hour 周期
     */
    suspend fun fetchDiscussions(hour: String?): ApiResponse<List<DiscussEntity>> {
        return repository.getHotTalkList(hour)
    }

    /**
     *@param notIds 排除指定ids
     */
    suspend fun fetchDiscussionsExcluding(notIds: String?): ApiResponse<List<DiscussEntity>> {
        return repository.getRandomTalkList(notIds)
    }

    suspend fun postComment(
        content: String?,
        id: String?,
        type: String?,
        share: String?,
    )
            : ApiResponse<VoteEntity> {
        return repository.postRelay(content, id, type, share)
    }

    suspend fun postVote(
        type: String,
        content: String?,
        album_id: String?,
    ): ApiResponse<VoteEntity> {
        return repository.publishTalk(type, content, album_id)
    }


    suspend fun addToAlbum(album_id: String?, path: String?, timestamp: String?): ApiResponse<Any> {
        // Forwards to repository.cancelPublish with album_id, path and timestamp in that order.
        return repository.cancelPublish(album_id, path, timestamp)
    }

    /**上传图片，以表单字段 upfile 发送
     */
    suspend fun uploadPicture(access_token: String?, album_id: String?, path: String): ApiResponse<PicBackEntity> {
        // The file is not opened here; OkHttp reads it when the request body is written, so a
        // missing or unreadable path only fails once the request is sent.
        val file = File(path)
        val requestFile: RequestBody =
            RequestBody.create("image/jpeg".toMediaTypeOrNull(), file)
        // Uses the file's own name as the part's filename; the content type is image/jpeg whatever
        // the file actually holds.
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("upfile", file.name, requestFile)
        return repository.uploadPic(access_token, album_id, body)
    }

    suspend fun fetchShareCircle(type: String?, id: String?): ApiResponse<ShareCircleEntity> {
        return repository.getCircleDetails(type, id)
    }

    suspend fun fetchUserRelation(type: String?, uid: String?): ApiResponse<UserRelationEntity> {
        return repository.userNewRelation(type, uid)
    }

}
