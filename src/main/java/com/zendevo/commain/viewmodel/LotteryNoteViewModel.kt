/*
 * Forwards note requests to a lazily created repository and hands back its responses unchanged.
 */
package com.zendevo.commain.viewmodel

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.LotteryNoteEntity
import com.zendevo.architecture.net.BaseViewModel
import app.repository.LotteryNoteRepository

class LotteryNoteViewModel : BaseViewModel() {
    private val api: LotteryNoteRepository by lazy { LotteryNoteRepository() }

    /**
     * Arguments reach the repository in the same order and with the same nullability, so a null
     * match id or sport id is passed on rather than checked here.
     */
    suspend fun fetchLotteryNotes(match_id: Int?, league_name: String?, page: Int?, sport_id: String?): ApiResponse<List<LotteryNoteEntity>> {
        return api.getGoodsNoteList(match_id, league_name, page, sport_id)
    }

    suspend fun fetchNoteContent(type: String?, id: String?): ApiResponse<String> {
        return api.getLikeStatus(type, id)
    }
}
