/*
 * Fetches a match's exchange data from msService inside the inherited executeHttp wrapper.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class IndexRepository:BaseRepository(){
    private val service by lazy { ApiRegistry.msService }

    suspend fun getExchange(matchId:Int?) = executeHttp {
        service.getExchangeMatch(matchId)
    }
}
