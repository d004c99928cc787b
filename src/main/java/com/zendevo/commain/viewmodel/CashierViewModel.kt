/*
 * Wraps the payment-related calls of one lazily created CashierRepository, each as a suspend
 * pass-through that returns the repository's ApiResponse unchanged. Callers therefore need a
 * coroutine and must handle failure themselves. The only state kept here is the repository, so the
 * order in which these calls are made is left entirely to the caller.
 */
package com.zendevo.commain.viewmodel

import app.repository.CashierRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BuyGoodsEntity
import com.zendevo.architecture.entity.BuyInfoEntity
import com.zendevo.architecture.entity.CashierEntity
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.architecture.entity.GoodsEntity
import com.zendevo.architecture.entity.PayLockEntity
import com.zendevo.architecture.entity.PayRouteEntity
import com.zendevo.architecture.net.BaseViewModel

/**支付相关，获取收银台数据等
 */
class CashierViewModel : BaseViewModel() {

    /**
     * Created on the first call to any method and shared by all of them afterwards.
     */
    private val repository: CashierRepository by lazy { CashierRepository() }

    suspend fun buyGoods(
        id: String?,
        money: String?,
        payment: String?,
        pay_type: String?,
        goods_type: String?,
        goods_id: String?,
        gateway_type: String?,
        pwd: String?,
        free_ad_timestamp: Long = 0,
    ): ApiResponse<BuyGoodsEntity> {
        // free_ad_timestamp is 0 unless the caller supplies one, and it is forwarded last, after
        // pwd, matching the repository's parameter order.
        return repository.buyGoods(
            id, money, payment, pay_type, goods_type, goods_id, gateway_type, pwd,
            free_ad_timestamp
        )
    }

    /**
     *@param free_ad_timestamp 免费最后一条广告时间戳
     */
    suspend fun payOrder(
        id: String?,
        pay_order_id: String?,
        type: String?,
        free_ad_timestamp: Long = 0
    ): ApiResponse<BuyGoodsEntity> {
        // Forwards to repository.getGoodsStatus with the same four arguments in the same order;
        // free_ad_timestamp defaults to 0 as in buyGoods.
        return repository.getGoodsStatus(id, pay_order_id, type, free_ad_timestamp)

    }

    suspend fun getGoods(
        id: String?,
        money: String?,
        payment: String?,
        type: String?,
        user_coupon_id: String?,
        send_ids: String?,
        goods_type: String?
    ): ApiResponse<GoodsEntity> {
        return repository.createGoods(
            id, money, payment, type, user_coupon_id, send_ids, goods_type
        )
    }

    suspend fun getCoupons(
        id: String?, type: String?, minimum: String?, page: Int?,
        limit: Int = 10
    ): ApiResponse<List<CouponEntity>> {
        // page may be null and is forwarded as is; limit falls back to 10 when the caller omits
        // it.
        return repository.getCouponList(id, type, minimum, page, limit)
    }


    suspend fun getBuyInfo(
    ): ApiResponse<BuyInfoEntity> {
        return repository.getBuyInfo()
    }

    suspend fun getPayRoute(
        id: String?,
        money: String?,
        payment: String?,
        pay_type: String?,
        goods_type: String?,
        goods_id: String?,
    ): ApiResponse<PayRouteEntity> {
        return repository.payRoute(
            id,
            money,
            payment,
            pay_type,
            goods_type,
            goods_id
        )
    }

    suspend fun getCashier(
        type: String?,
        match_id: String?,
        entity_id: String?
    ): ApiResponse<CashierEntity> {
        return repository.getCashier(type, match_id, entity_id)
    }

    suspend fun getPayLock(): ApiResponse<PayLockEntity> {
        return repository.getPayLock()
    }
}
