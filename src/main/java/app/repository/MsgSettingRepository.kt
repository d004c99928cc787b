/*
 * Wraps four subscription calls on ApiRegistry.asService in suspend functions. Each one passes its
 * arguments straight to one service method inside executeHttp and returns that ApiResponse. The
 * methods need no call order.
 */
package app.repository

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MsgSettingEntity
import com.zendevo.architecture.entity.MsgTokenEntity
import app.network.ApiRegistry
import app.network.BaseRepository

class MsgSettingRepository: BaseRepository() {

    /**
     * The service is resolved on first use by any method below, not when the repository is built.
     */
    private val api by lazy { ApiRegistry.asService }

    private val localStore by lazy { ApiRegistry.mpService }

    suspend fun getTokenId(): ApiResponse<MsgTokenEntity> = executeHttp {
        api.genTokenId()
    }

    suspend fun getUserSubscibed(token:String?): ApiResponse<List<MsgSettingEntity>> = executeHttp {
        api.getSubscribedEvents(token)
    }

    /**
     * All three arguments are nullable and reach the service unchecked.
     */
    suspend fun getOpenSubscibed(token:String?, tokenId: String?, eventId: String?): ApiResponse<Any> = executeHttp {
        api.subscribeEvent(token, tokenId, eventId)
    }

    suspend fun getColseSubscibed(token:String?, tokenId: String?, eventId: String?): ApiResponse<Any> = executeHttp {
        api.unsubscribeEvent(token, tokenId, eventId)
    }
}
