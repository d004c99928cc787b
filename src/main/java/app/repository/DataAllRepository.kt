/*
 * Exposes a league-list request that runs through the inherited executeHttp wrapper, using a
 * lazily created SportsApi.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import app.network.SportsApi

class DataAllRepository : BaseRepository() {
    /**
     * Fetched from ApiRegistry.asService only on first access.
     */
    private val service: Lazy<SportsApi> = lazy(DataServiceSupplier)

    suspend fun getLeagueList(stage: String?) = executeHttp { service.value.getLeagueList(stage) }

    private object DataServiceSupplier : () -> SportsApi {
        override fun invoke(): SportsApi {
            return ApiRegistry.asService
        }
    }
}
