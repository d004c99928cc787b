/*
 * Passes discussion requests to two lazily read registry services: talk lists, relays, uploads,
 * publishing, circle details and following. Each suspend method wraps a single service call in
 * executeHttp from BaseRepository. Picture upload and publish cancellation use asService, and
 * every other call uses mpService.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import okhttp3.MultipartBody

class DiscussRepository : BaseRepository() {


    /**
     * The service is resolved on first access, not at construction, so ApiRegistry is read only
     * when a method needs it.
     */
    private val discussService by lazy {
        ApiRegistry.mpService
    }

    /**
     * Backs uploadPic and cancelPublish alike.
     */
    private val uploadService by lazy {
        ApiRegistry.asService
    }

    suspend fun getRandomTalkList(circleId: String?) = executeHttp {
        discussService.getRandomTalkList(circleId)
    }

    suspend fun getHotTalkList(circleId: String?) = executeHttp {
        discussService.getHotTalkList(circleId)
    }

    suspend fun postRelay(talkId: String?, userId: String?, content: String?, lotteryId: String?) =
        executeHttp {
            discussService.relay(talkId, userId, content, lotteryId)
        }

    // The service's fourth parameter keeps its default value.
    suspend fun uploadPic(userId: String?, talkId: String?, part: MultipartBody.Part) = executeHttp {
        uploadService.upLoacPic(userId, talkId, part)
    }

    /**
     * userId is non-null here, unlike every other ID parameter in this class.
     */
    suspend fun publishTalk(userId: String, talkId: String?, content: String?) = executeHttp {
        discussService.talk(userId, talkId, content)
    }

    suspend fun cancelPublish(userId: String?, talkId: String?, lotteryId: String?) = executeHttp {
        uploadService.cancelPublish(userId, talkId, lotteryId)
    }

    suspend fun getCircleDetails(circleId: String?, userId: String?) = executeHttp {
        discussService.getEntityDetail(circleId, userId)
    }

    suspend fun userNewRelation(userId: String?, targetUserId: String?) = executeHttp {
        discussService.followUserResult(userId, targetUserId)
    }


}
