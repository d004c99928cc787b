/*
 * Requests a match formation from msService, passing the nullable match id and request type
 * unchanged through executeHttp.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class LineUpRepository:BaseRepository(){
    private val service by lazy { ApiRegistry.msService }

    suspend fun getFormation(matchId : Int?, reqType : Int) = executeHttp {
        service.getMatchFormation(matchId,reqType)
    }
}
