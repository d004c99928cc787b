/*
 * Wraps the cashier and purchase endpoints of ApiRegistry.mpService. Each suspend method passes
 * its arguments unchanged to one ApiService call inside executeHttp and returns the ApiResponse
 * that call produces. The only shared state is the lazily resolved api field, which any of the
 * methods may read first. No method calls another, so they can be invoked in any order.
 */
package app.repository

import app.network.ApiRegistry
import app.network.ApiService
import app.network.BaseRepository
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BuyGoodsEntity
import com.zendevo.architecture.entity.BuyInfoEntity
import com.zendevo.architecture.entity.CashierEntity
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.architecture.entity.GoodsEntity
import com.zendevo.architecture.entity.PayLockEntity
import com.zendevo.architecture.entity.PayRouteEntity

/**
 * @Description:获取收银台信息表
 */
class CashierRepository : BaseRepository() {

    /**
     * This is resolved from ApiRegistry on the first call of any method, not at construction, so
     * creating the repository does not read the registry.
     */
    private val api: ApiService by lazy { ApiRegistry.mpService }

    //获取收银台信息表
    suspend fun getCashier(goodsId: String?, goodsRuleId: String?, needCoupon: String?): ApiResponse<CashierEntity> =
            executeHttp {
                // Nullable arguments are passed through without checks, so a null reaches the
                // ApiService call as null.
                api.getCashierInfo(goodsId, goodsRuleId, needCoupon)
            }

    //获取锁定金额及相关信息
    suspend fun getPayLock(): ApiResponse<PayLockEntity> = executeHttp {
        api.getPayLockInfo()
    }

    //获取优惠券列表
    suspend fun getCouponList(userId: String?, token: String?, sign: String?, itemId: Int?, type: Int?): ApiResponse<List<CouponEntity>> =
            executeHttp {
                api.getEntityCouponList(userId, token, sign, itemId, type)
            }

    //获取支付港-渠道选择
    suspend fun payRoute(userId: String?, token: String?, sign: String?, channel: String?, platform: String?, field: String?): ApiResponse<PayRouteEntity> =
            executeHttp {
                api.getPayRoute(userId, token, sign, channel, platform, field)
            }

    //创建商品
    suspend fun createGoods(userId: String?, token: String?, sign: String?, goodsId: String?, goodsRuleId: String?, couponId: String?, channelCode: String?): ApiResponse<GoodsEntity> =
            executeHttp {
                api.createGoods(userId, token, sign, goodsId, goodsRuleId, couponId, channelCode)
            }

    //购买商品
    suspend fun buyGoods(accountId: String?, appId: String?, userId: String?, token: String?, sign: String?, goodsId: String?, payChannel: String?, orderNo: String?, intentKey: Long = 0): ApiResponse<BuyGoodsEntity> =
            executeHttp {
                // When intentKey is omitted it defaults to 0, and that 0 is sent as is.
                // getGoodsStatus uses the same default.
                api.buyGoods(accountId, appId, userId, token, sign, goodsId, payChannel, orderNo, intentKey)
            }

    //获取订单状态
    suspend fun getGoodsStatus(userId: String?, token: String?, orderNo: String?, intentKey: Long = 0): ApiResponse<BuyGoodsEntity> =
            executeHttp {
                api.getGoodsStatus(userId, token, orderNo, intentKey)
            }

    //获取购买信息
    suspend fun getBuyInfo(): ApiResponse<BuyInfoEntity> = executeHttp {
        // Unlike the other purchase calls, this one takes no arguments, so no user id, token or
        // sign is sent with it.
        api.getBuyInfo()
    }

}
