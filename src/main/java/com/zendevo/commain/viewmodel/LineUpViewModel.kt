/*
 * Forwards a formation request for a match and sport to a lazily built repository and returns its
 * response unchanged to the suspending caller.
 */
package com.zendevo.commain.viewmodel

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.FormationInfo
import com.zendevo.architecture.net.BaseViewModel
import app.repository.LineUpRepository

class LineUpViewModel : BaseViewModel() {
    private val api: LineUpRepository by lazy { LineUpRepository() }

    suspend fun fetchFormation(matchId: Int?, sportId: Int): ApiResponse<FormationInfo> = api.getFormation(matchId, sportId)
}
