/*
 * Passes the note list request straight through to a lazily created HomeAttitudeRepository. The
 * result comes back to the caller and is not stored, so a coroutine must call it.
 */
package com.zendevo.commain.viewmodel

import app.repository.HomeAttitudeRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.HomeNoteEntity
import com.zendevo.architecture.net.BaseViewModel

class HomeAttitudeViewModel : BaseViewModel() {

    private val repository: HomeAttitudeRepository by lazy { HomeAttitudeRepository() }

    suspend fun fetchNote(): ApiResponse<HomeNoteEntity> {
        return repository.getNoteList()
    }
}
