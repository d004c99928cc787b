/*
 * Forwards the purchase-list request to a repository created on first use and returns its
 * ApiResponse unchanged. entityType and page, null included, reach the repository exactly as
 * given, and nothing is kept between calls.
 */
package com.zendevo.commain.viewmodel

import app.repository.PurchasedRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * The purchases of My Purchased; entityType is Info_News, Match_Note or Lottery_Wager.
 */
class PurchasedViewModel : BaseViewModel() {
    private val repository by lazy { PurchasedRepository() }

    suspend fun getPurchased(entityType: String?, page: Int?): ApiResponse<List<PurchasedEntity>> =
        repository.getMyPurchased(entityType, page)
}
