/*
 * Fetches the home note list from msService, wrapping the call in executeHttp from BaseRepository.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository

class HomeAttitudeRepository : BaseRepository() {

    private val homeAttitudeService by lazy {
        ApiRegistry.msService
    }

    suspend fun getNoteList() = executeHttp {
        homeAttitudeService.getHomeNoteList()
    }
}
