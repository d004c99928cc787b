/*
 * Exposes suspend calls for expert, author, chance and coupon-count data, each wrapping one
 * service request in executeHttp from BaseRepository and returning its ApiResponse. Four calls use
 * msService, and only the coupon count goes through mpService.
 */
package app.repository

import app.network.ApiRegistry
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.StrictAuthorEntity
import com.zendevo.architecture.entity.StrictChanceEntity
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.architecture.entity.StrictExpertEntity

class StrictRepository : BaseRepository() {

    /**
     * The lazy delegate fetches the registry service on first use and reuses that same instance
     * for later calls.
     */
    private val strictApi by lazy { ApiRegistry.msService}

    /**
     * This is kept apart from strictApi because only getStrictCoupon uses it.
     */
    private val couponApi by lazy { ApiRegistry.mpService}

    // 运营专家
    suspend fun getOperationProfessor(): ApiResponse<List<StrictExpertBodyEntity>> {
        return executeHttp {
            strictApi.getOperationProfessors()
        }
    }

    // 获取精准推荐作者
    suspend fun getRecommendAuthor(): ApiResponse<StrictAuthorEntity> {
        return executeHttp {
            strictApi.getRecommendAuthors()
        }
    }

    // 获取精准最新推荐
    suspend fun getStrictChance(): ApiResponse<List<StrictChanceEntity>> {
        return executeHttp {
            strictApi.getNewChances()
        }
    }

    // 获取可用优惠券数量
    suspend fun getStrictCoupon(): ApiResponse<Int> {
        return executeHttp {
            couponApi.getUserCanUseCouponCount()
        }
    }

    // 获取精准推荐专家
    suspend fun getStrictExpert(): ApiResponse<List<StrictExpertEntity>> {
        return executeHttp {
            strictApi.getExperts()
        }
    }


}
