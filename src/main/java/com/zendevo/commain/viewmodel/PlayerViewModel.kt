/*
 * Forwards a player's detail, club, country, transfer and ranking requests to a lazily created
 * PlayerRepository and returns each ApiResponse unchanged to the calling coroutine. No state is
 * kept, so every call goes to the repository anew and callers decide how to show success or
 * failure.
 */
package com.zendevo.commain.viewmodel

import app.repository.PlayerRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.CountryItem
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.architecture.entity.PlayTransferInfo
import com.zendevo.architecture.net.BaseViewModel

class PlayerViewModel : BaseViewModel() {
    private val repository: PlayerRepository by lazy { PlayerRepository() }

    /**
     * A null playerId is passed on to the repository unchanged, as it is in every method here.
     */
    suspend fun fetchPlayDetails(playerId: Int?): ApiResponse<PlayDetailsInfo> {
        return repository.getPlayerHeader(playerId)
    }

    /**
     * leagueSeasonId null asks for the player's latest club season.
     */
    suspend fun getClubInfo(playerId: Int?, leagueSeasonId: String?): ApiResponse<PlayClubInfo> {
        return repository.getClubData(playerId, leagueSeasonId)
    }

    suspend fun loadCountry(playerId: Int?): ApiResponse<List<CountryItem>> {
        return repository.getCountryData(playerId)
    }

    suspend fun fetchTransferInfo(playerId: Int?): ApiResponse<PlayTransferInfo> {
        return repository.getTransferData(playerId)
    }

    /**
     * position is the tab's filter code (null for all), sort the ranking field.
     */
    suspend fun getPlayRankList(position: String?, sort: String?): ApiResponse<List<PlayRankInfo>> {
        return repository.getRankList(position, sort)
    }
}
