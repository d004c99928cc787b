/*
 * Sends voting, tip, pricing, odds, note and fee-authorization requests through two lazily
 * resolved services, each call wrapped in the inherited executeHttp. The only shared state is the
 * two Lazy holders, so the methods need no call order. Each service is taken from ApiRegistry on
 * first use.
 */
package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.BaseRepository
import app.network.SportsApi

class DeclareRepository : BaseRepository() {
    private val service: Lazy<SportsApi> = lazy(DeclareApiSupplier)
    /**
     * Requests for paid tips and user fee authorization go through this ApiService instead of
     * SportsApi.
     */
    private val secondaryService: Lazy<ApiService> = lazy(DeclareServiceSupplier)

    /**
     * Forwards the twelve nullable arguments to voteAttitude by position, in the same order, nulls
     * included.
     */
    suspend fun publishVote(
        status: String?,
        voteAmount: String?,
        source: String?,
        matchId: String?,
        expectGoalSpread: String?,
        betType: String?,
        contents: String?,
        requestMemberId: String?,
        isVirtual: String?,
        attitude: String?,
        matchDate: String?,
        odds: String?,
    ) = executeHttp {
        service.value.voteAttitude(
            status,
            voteAmount,
            source,
            matchId,
            expectGoalSpread,
            betType,
            contents,
            requestMemberId,
            isVirtual,
            attitude,
            matchDate,
            odds
        )
    }

    suspend fun getPaiDTips(
        match_id: String?,
        ctkey: String?
    ) = executeHttp { secondaryService.value.getPaidTips(match_id, ctkey) }

    suspend fun getPriceConfig(match_id: String?, isDisplayPriceConfig: String?) = executeHttp {
        service.value.getPricePromotionConfig(
            match_id,
            isDisplayPriceConfig
        )
    }

    suspend fun getOdds(match_id: String?, attitudeId: String?) =
        executeHttp { service.value.getAttitudeOdds(match_id, attitudeId) }

    suspend fun getChangeNote(match_id: String?, tab: String?) =
        executeHttp { service.value.getAttitudeNote(match_id, tab) }

    suspend fun getUserAuth(platformId: String?) =
        executeHttp { secondaryService.value.getUserFeeAuth(platformId) }

    /**
     * Supplies SportsApi from ApiRegistry.asService on the first read of service, as
     * DataAllRepository does.
     */
    private object DeclareApiSupplier : () -> SportsApi {
        override fun invoke(): SportsApi {
            return ApiRegistry.asService
        }
    }

    /**
     * Supplies the ApiService from ApiRegistry.mpService when secondaryService is first read.
     */
    private object DeclareServiceSupplier : () -> ApiService {
        override fun invoke(): ApiService {
            return ApiRegistry.mpService
        }
    }
}
