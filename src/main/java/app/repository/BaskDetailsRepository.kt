/*
 * Wraps three suspend basketball calls, each keyed by a match id, in the inherited executeHttp,
 * and routes all of them through ApiRegistry.asService.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import app.network.SportsApi

class BaskDetailsRepository : BaseRepository() {
    private val mainApi by lazy { ApiRegistry.asService }
    /**
     * The match id is passed on unchanged, including null.
     */
    suspend fun getBaskHeader(matchId: String?)=
        executeHttp { mainApi.getBasketballHeader(matchId)}
    suspend fun getBaskLiveData(matchId: String?)=
        executeHttp { mainApi.getBasketballTechStat(matchId)}
    suspend fun getBaskLiveText(matchId: String?)=
        executeHttp { mainApi.getBasketballLiveList(matchId)}
}
