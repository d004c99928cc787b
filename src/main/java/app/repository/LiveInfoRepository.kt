/*
 * Three suspend calls fetch a match's events, live info and technical stats from msService, each
 * wrapped in the inherited executeHttp.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class LiveInfoRepository : BaseRepository() {
    private val service by lazy { ApiRegistry.msService }
    /**
     * Arguments are forwarded as given, nulls included.
     */
    suspend fun getLiveEvent(matchId: Int?, page: Int?) = executeHttp {
            service.getMatchEvents(matchId, page)
    }

    suspend fun getLiveInfo(matchId: Int?, source: Int?) = executeHttp {
            service.getLiveMatch(matchId, source)
    }

    suspend fun getTechstat(matchId: Int?, source: Int?) = executeHttp {
            service.getMatchTechStats(matchId, source)
    }
}
