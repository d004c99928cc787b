/*
 * Fetches the purchased list from ApiRegistry.msService inside executeHttp as a suspend call.
 */
package app.repository

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.PurchasedEntity
import app.network.ApiRegistry
import app.network.BaseRepository

class PurchasedRepository: BaseRepository() {

    private val api by lazy { ApiRegistry.msService }

    /**
     * A null token or type is forwarded as given.
     */
    suspend fun getMyPurchased(token:String?,type: Int?): ApiResponse<List<PurchasedEntity>> = executeHttp {
        api.getPurchasedList(token,type)
    }
}
