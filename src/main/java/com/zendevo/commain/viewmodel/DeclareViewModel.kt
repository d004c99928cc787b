/*
 * Forwards match-related reads and one publish call to a lazily created DeclareRepository,
 * returning each ApiResponse unchanged. All methods are suspend and keep no state besides the
 * repository, so they can be called in any order from a coroutine.
 */
package com.zendevo.commain.viewmodel

import app.repository.DeclareRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.DeclareEntity
import com.zendevo.architecture.entity.ModifyNoteEntity
import com.zendevo.architecture.entity.NewPriceEntity
import com.zendevo.architecture.entity.UserAuthEntity
import com.zendevo.architecture.entity.VoteEntity
import com.zendevo.architecture.net.BaseViewModel

class DeclareViewModel : BaseViewModel() {

    private val repository: DeclareRepository by lazy { DeclareRepository() }

    suspend fun postVote(
        matchId: String?,
        eventId: String?,
        content: String?,
        sportId: String?,
        optionType: String?,
        fee: String?,
        optionContent: String?,
        scoreContent: String?,
        handicap: String?,
        promotion_type: String?,
        bounty_price: String?,
        privacy: String?
    ): ApiResponse<VoteEntity> {
        // All twelve arguments go through in their declared order, nulls included; nothing here
        // checks that fee, bounty_price or privacy agree with each other.
        return repository.publishVote(
            matchId,
            eventId,
            content,
            sportId,
            optionType,
            fee,
            optionContent,
            scoreContent,
            handicap,
            promotion_type,
            bounty_price,
            privacy
        )
    }

    suspend fun fetchUserAuth(
        type: String?
    ): ApiResponse<UserAuthEntity> {
        return repository.getUserAuth(type)
    }

    suspend fun fetchDeclare(
        matchId: String?, sportId: String?
    ): ApiResponse<DeclareEntity> {
        // The repository method called is getOdds; matchId comes before sportId here.
        return repository.getOdds(matchId, sportId)
    }

    suspend fun fetchModifyNote(
        sportId: String?, matchId: String?
    ): ApiResponse<ModifyNoteEntity> {
        // The argument order here is sportId then matchId, the reverse of fetchDeclare and
        // fetchDeclareList, so check the order when editing callers.
        return repository.getChangeNote(sportId, matchId)
    }

    suspend fun fetchDeclareList(
        matchId: String?, sportId: String?
    ): ApiResponse<List<String>> {
        return repository.getPaiDTips(matchId, sportId)
    }


    suspend fun fetchNewPrice(
        type: String?, count: String?
    ): ApiResponse<NewPriceEntity> {
        return repository.getPriceConfig(type, count)
    }

}
