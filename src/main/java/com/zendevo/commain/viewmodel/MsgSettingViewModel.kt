/*
 * Wraps MsgSettingRepository's push-reminder calls. The token from getTokenId is what the other
 * calls take to list, open or close a reminder. The suspend methods return the ApiResponse to the
 * caller. subscribeMatch instead starts its own coroutine in viewModelScope, so the request is
 * cancelled when the ViewModel is cleared and its result is discarded.
 */
package com.zendevo.commain.viewmodel

import androidx.lifecycle.viewModelScope
import app.repository.MsgSettingRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.MsgSettingEntity
import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.net.BaseViewModel
import kotlinx.coroutines.launch

/**
 * Push reminders: the device's push token, the reminders it has, and switching one on or off.
 */
class MsgSettingViewModel : BaseViewModel() {

    private val repository: MsgSettingRepository by lazy { MsgSettingRepository() }

    suspend fun getTokenId(): ApiResponse<MsgTokenEntity> = repository.getTokenId()

    suspend fun getSubscribed(tokenId: String?): ApiResponse<List<MsgSettingEntity>> =
        repository.getUserSubscibed(tokenId)

    suspend fun openSubscribed(tokenId: String?, type: String?, code: String?): ApiResponse<Any> =
        repository.getOpenSubscibed(tokenId, type, code)

    suspend fun closeSubscribed(tokenId: String?, type: String?, code: String?): ApiResponse<Any> =
        repository.getColseSubscibed(tokenId, type, code)

    /** Pushes a followed match's live score to this token; the answer is not awaited. */
    fun subscribeMatch(matchId: String?, tokenId: String?) {
        // Subscribes under the type "live_score_type", with the match id passed as the code.
        viewModelScope.launch { repository.getOpenSubscibed(tokenId, "live_score_type", matchId) }
    }
}
