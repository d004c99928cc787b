/*
 * Forwards each of the discovery screen's requests, none of which takes an argument, to one
 * repository built on first use and returns its ApiResponse unchanged. Nothing is cached here, so
 * every call asks the repository again.
 */
package com.zendevo.commain.viewmodel

import app.repository.StrictRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.StrictAuthorEntity
import com.zendevo.architecture.entity.StrictChanceEntity
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.architecture.entity.StrictExpertEntity
import com.zendevo.architecture.net.BaseViewModel

/**
 * 严选 and 发现: operator-picked experts, the editor's recommended authors, chance tools, the expert
 * list and the user's usable coupons.
 */
class StrictViewModel : BaseViewModel() {

    private val repository: StrictRepository by lazy { StrictRepository() }

    suspend fun getOperationProfessor(): ApiResponse<List<StrictExpertBodyEntity>> = repository.getOperationProfessor()

    suspend fun getRecommendAuthor(): ApiResponse<StrictAuthorEntity> = repository.getRecommendAuthor()

    suspend fun getStrictChance(): ApiResponse<List<StrictChanceEntity>> = repository.getStrictChance()

    suspend fun getStrictExpert(): ApiResponse<List<StrictExpertEntity>> = repository.getStrictExpert()

    /**
     * Forwards to getStrictCoupon; the response carries only an Int, the count rather than the
     * coupons themselves.
     */
    suspend fun getStrictCouponCount(): ApiResponse<Int> = repository.getStrictCoupon()
}
