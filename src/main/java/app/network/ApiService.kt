/*
 * Declares the app's HTTP endpoints as a Retrofit interface. The endpoints cover lottery and match
 * data, search, the social feed, ads, the wallet, coupons and payment. Retrofit builds the
 * implementation at run time and resolves relative paths against the base URL of the Retrofit
 * instance that creates it. Methods that return Call are lazy: nothing is sent until the caller
 * runs execute or enqueue. Suspend methods send the request as soon as a coroutine calls them and
 * return the decoded body directly. Several paths are declared twice with different return types,
 * so one endpoint can be read as a typed entity or as raw JSON.
 */
package app.network

import com.zendevo.architecture.entity.AdFreeDescEntity
import com.zendevo.architecture.entity.AdGameEntity
import com.zendevo.architecture.entity.AhStat
import com.zendevo.architecture.entity.AnalyzeBannerData
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AuthMobileTipEntity
import com.zendevo.architecture.entity.BarrageEntity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.BillBodyEntity
import com.zendevo.architecture.entity.BillEntity
import com.zendevo.architecture.entity.BuyGoodsEntity
import com.zendevo.architecture.entity.BuyInfoEntity
import com.zendevo.architecture.entity.CashierEntity
import com.zendevo.architecture.entity.CheckNoteStatusEntity
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.CircleEntity
import com.zendevo.architecture.entity.CompanyStatEntity
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.architecture.entity.CouponListEntity
import com.zendevo.architecture.entity.CustomEntity
import com.zendevo.architecture.entity.DiscussEntity
import com.zendevo.architecture.entity.ExpertEntity
import com.zendevo.architecture.entity.GameAdEntity
import com.zendevo.architecture.entity.GoodsEntity
import com.zendevo.architecture.entity.GuessExpertEntity
import com.zendevo.architecture.entity.GuessSearchEntity
import com.zendevo.architecture.entity.HomeNewsEntity
import com.zendevo.architecture.entity.HomeTagEntity
import com.zendevo.architecture.entity.IdentityEntity
import com.zendevo.architecture.entity.KongEntity
import com.zendevo.architecture.entity.MessageNumEntity
import com.zendevo.architecture.entity.NickNameEntity
import com.zendevo.architecture.entity.NoteListEntity
import com.zendevo.architecture.entity.OptimizationMatchEntity
import com.zendevo.architecture.entity.PayLockEntity
import com.zendevo.architecture.entity.PayRouteEntity
import com.zendevo.architecture.entity.PushOrderStatusEntity
import com.zendevo.architecture.entity.Recommend
import com.zendevo.architecture.entity.Relation
import com.zendevo.architecture.entity.ScreenAdEntity
import com.zendevo.architecture.entity.SearchResultEntity
import com.zendevo.architecture.entity.ShareCircleEntity
import com.zendevo.architecture.entity.ShareGroup
import com.zendevo.architecture.entity.ToolsInfoEntity
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.architecture.entity.UserAuth
import com.zendevo.architecture.entity.UserAuthEntity
import com.zendevo.architecture.entity.UserHomePage
import com.zendevo.architecture.entity.UserInfoEntity
import com.zendevo.architecture.entity.UserNavigation
import com.zendevo.architecture.entity.UserRelation
import com.zendevo.architecture.entity.UserRelationEntity
import com.zendevo.architecture.entity.VerifyEntity
import com.zendevo.architecture.entity.VoteEntity
import com.zendevo.architecture.entity.WalletEntity

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Holds no state: each method describes one request only through its annotations, and the order of
 * annotations such as Headers, GET and FormUrlEncoded does not change that request. A nullable
 * argument passed as null is left out of the query string or form body. It is not sent as the text
 * null.
 */
interface ApiService {

    /**
     * Both arguments go into the query string, so getShareUrl("a", null) requests
     * itou/share/geturl?type=a with no paramStr. The reply is decoded as ApiResponse<String>.
     */
    @GET("itou/share/geturl")
    fun getShareUrl(@Query("type") type: String?, @Query("paramStr") paramStr: String?): Call<ApiResponse<String>>

    /**
     * Same path as getAutoUploadStatus below. This form returns the unparsed ResponseBody, so
     * whoever runs the Call must read and close it, and no entity decoding happens.
     */
    @GET("user/info/autoUpload")
    @Headers("isNeedToken:true")
    fun requestAutoUpload(): Call<ResponseBody>

    /**
     * 获取冷热数据
     */
    @GET("lottery/data/hot/")
    fun getLotteryHot(@Query("type") type: String): Call<ResponseBody>

    /**
     * 获取遗漏数据
     */
    @GET("lottery/data/lost/")
    fun getLotteryLost(@Query("type") type: String): Call<ResponseBody>

    /**
     * 获取自选数据
     */
    @GET("lottery/data/customlist/")
    fun getLotteryCustomList(@Query("type") type: String): Call<CustomEntity>

    /**
     * All four parameters are non-null Strings, so every request carries type, typeId, pId and
     * lotteryNo. The nullable parameters elsewhere drop out when null; these never do. The reply
     * stays raw JSON for the caller to parse.
     */
    @GET("lottery/data/custom/")
    fun getLotteryCustom(@Query("type") type: String, @Query("typeId") typeId: String,
                         @Query("pId") pId: String, @Query("lotteryNo") lotteryNo: String): Call<ResponseBody>

    /**
     * Takes no arguments and carries no isNeedToken header, unlike searchResult below. The reply
     * is decoded straight into GuessSearchEntity.
     */
    @GET("search/home/guessyouwant")
    fun getGuessYouWant(): Call<GuessSearchEntity>

    /**
     * 搜索结果页
     */
    @GET("search/home/result/")
    @Headers("isNeedToken:true")
    fun searchResult(@Query("wd") wd: String, @Query("type") type: String,
                     @Query("p") p: String): Call<SearchResultEntity>

    /**
     * Also parameterless and sent without the isNeedToken header. The author suggestions decode
     * into GuessExpertEntity.
     */
    @GET("search/home/guessauthor")
    fun getGuessAuthor(): Call<GuessExpertEntity>

    /**
     * Parameterless GET decoded as UserNavigation. It is not marked with isNeedToken.
     */
    @GET("sns/home/usernavigation/")
    fun getUserNavigation(): Call<UserNavigation>

    /**
     * Parameterless GET whose reply is decoded into HomeTagEntity.
     */
    @GET("sns/home/tagslist/")
    fun getHomeTags(): Call<HomeTagEntity>

    /**
     * 说出你想说的
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/entity/talk")
    suspend fun talk(@Field("type") type: String,
                     @Field("content") content: String?,
                     @Field("album_id") album_id: String?): ApiResponse<VoteEntity?>

    /**
     * 点赞
     */
    @GET("user/entity/like")
    @Headers("isNeedToken:true")
    suspend fun like(@Query("type") type: String?, @Query("id") id: String?): ApiResponse<String>

    /**
     * 转发
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/entity/relay")
    suspend fun relay(@Field("content") content: String?,
              @Field("id") id: String?,
              @Field("type") type: String?,
              @Field("share") share: String?): ApiResponse<VoteEntity?>

    //删除帖子
    @GET("user/entity/delfeed")
    @Headers("isNeedToken:true")
    suspend fun deleteFeed(@Query("id") id: String?): ApiResponse<Any>

    /**
     * Same shape as deleteFeed but on the delsharing path. As a suspend function it raises
     * Retrofit's HttpException in the calling coroutine on a non-2xx status, instead of returning
     * a value.
     */
    @GET("user/entity/delsharing")
    @Headers("isNeedToken:true")
    suspend fun deleteSharing(@Query("id") id: String?): ApiResponse<Any>

    /**
     * 个人中心页面
     */
    @GET("user/member/home/")
    @Headers("isNeedToken:true")
    fun getUserHomePage(@Query("owner_id") owner_id: String): Call<UserHomePage>

    /**
     * Shares the follow path with followUser. This suspend form takes nullable values, so a null
     * type or uid is omitted from the form body. The reply is read as
     * ApiResponse<UserRelationEntity?> rather than the UserRelation that followUser decodes.
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/relation/follow/")
    suspend fun followUserResult(@Field("type") type: String?, @Field("uid") uid: String?): ApiResponse<UserRelationEntity?>

    /**
     * 关注用户
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("user/relation/follow/")
    fun followUser(@Field("type") type: String, @Field("uid") uid: String): Call<UserRelation>

    /**
     * Parameterless match list decoded into OptimizationMatchEntity.
     */
    @GET("sns/home/getgoodmatches")
    fun getGoodMatches(): Call<OptimizationMatchEntity>

    /**
     * page is a non-null Int, so it is always sent. getConfidenceList("x", 2) requests
     * sns/home/getconfidencelist?type=x&page=2.
     */
    @GET("sns/home/getconfidencelist")
    fun getConfidenceList(@Query("type") type: String, @Query("page") page: Int): Call<Recommend>

    /**
     * All three arguments are nullable Ints. getNewsList(2, null, 20) sends page=2&limit=20 and
     * leaves is_follow out entirely.
     */
    @GET("sns/home/newslist")
    @Headers("isNeedToken:true")
    suspend fun getNewsList(@Query("page") page: Int?, @Query("is_follow") is_follow: Int?, @Query("limit") limit: Int?): ApiResponse<List<HomeNewsEntity>>

    /**
     * Parameterless GET decoded as BarrageEntity.
     */
    @GET("sns/home/barragelist")
    fun getBarrageList(): Call<BarrageEntity>

    /**
     * version defaults to "1" through Kotlin's default argument, so authMobile("m", "c") still
     * sends version=1. A null mobile or code drops that parameter from the query.
     */
    @GET("itou/account/authmobile")
    @Headers("isNeedToken:true")
    suspend fun authMobile(@Query("mobile") mobile: String?, @Query("code") code: String?,
                   @Query("version") version: String = "1"): ApiResponse<AuthMobileTipEntity?>

    /**
     * Same parameters and default version as authMobile, but on the modifymobile path. Both decode
     * AuthMobileTipEntity.
     */
    @GET("itou/account/modifymobile")
    @Headers("isNeedToken:true")
    suspend fun modifyMobile(@Query("mobile") mobile: String?, @Query("code") code: String?,
                             @Query("version") version: String = "1"): ApiResponse<AuthMobileTipEntity?>

    /**
     * 检查是否关注
     */
    @GET("user/relation/getremindrelation/")
    @Headers("isNeedToken:true")
    fun getRemindRelation(@Query("uid") uid: String): Call<Relation>

    /**
     * 关注
     */
    @GET("user/relation/createremind/")
    @Headers("isNeedToken:true")
    fun createRemind(@Query("uid") uid: String): Call<Relation>

    /**
     * 取消关注
     */
    @GET("user/relation/removeremind/")
    @Headers("isNeedToken:true")
    fun removeRemind(@Query("uid") uid: String): Call<Relation>

    /**
     * 获取分享组信息
     */
    @GET("user/group/getlist/")
    @Headers("isNeedToken:true")
    fun getShareGroupList(@Query("type") type: Int, @Query("p") p: Int, @Query("n") n: Int, @Query("entity") entity: String): Call<ShareGroup>

    /**
     * 获取赞币赞豆充值信息
     */
    @GET("user/account/okbeansinfo")
    @Headers("isNeedToken:true")
    fun getOkBeansInfo(): Call<TopUpInfoEntity>

    /**
     * Takes no arguments. The type argument WalletEntity? is nullable, so callers must handle an
     * ApiResponse that carries no wallet entity.
     */
    @GET("user/account/balance")
    @Headers("isNeedToken:true")
    suspend fun getBalance(): ApiResponse<WalletEntity?>

    /**
     * Parameterless token-marked suspend call. Like getBalance, it yields a nullable entity inside
     * the wrapper.
     */
    @GET("user/account/verifyInfo")
    @Headers("isNeedToken:true")
    suspend fun getVerifyInfo(): ApiResponse<VerifyEntity?>

    /**
     * Same pattern as getVerifyInfo, decoding IdentityEntity? instead.
     */
    @GET("user/account/identity")
    @Headers("isNeedToken:true")
    suspend fun getIdentity(): ApiResponse<IdentityEntity?>

    /**
     * Decoded as ApiResponse<Any>, so the payload is whatever untyped structure the JSON converter
     * produces. Callers must cast it themselves.
     */
    @GET("user/account/blockdatelist")
    @Headers("isNeedToken:true")
    suspend fun getBlockDateList(): ApiResponse<Any>

    /**
     * 获取购买月豆包月列表
     */
    @GET("sns/goods/okbeansinfo")
    @Headers("isNeedToken:true")
    fun getGoodsOkBeansInfo(): Call<TopUpInfoEntity>

    /**
     * 购买信息
     */

    @GET("sns/goods/buyinfo")
    @Headers("isNeedToken:true")
    suspend fun getBuyInfo(): ApiResponse<BuyInfoEntity?>

    /**
     * 获取付费提示
     */
    @GET("match/note/paidtips")
    @Headers("isNeedToken:true")
    suspend fun getPaidTips(@Query("matchId") matchId: String?, @Query("sportId") sportId: String?): ApiResponse<List<String>?>

    /**
     * 查询是否购买过
     */
    @GET("match/note/check")
    @Headers("isNeedToken:true")
    suspend fun checkNoteStatus(@Query("sportId") sportId: String?, @Query("matchId") matchId: String?): ApiResponse<CheckNoteStatusEntity?>

    /**
     * 检查投注时间
     */
    @GET("sns/entity/checkwagertime")
    @Headers("isNeedToken:true")
    fun checkWagerTime(@Query("LotteryType") lotteryType: String,
                       @Query("LotteryNo") lotteryNo: String): Call<PushOrderStatusEntity>
    /**
     * 查询盘口
     */

    @GET("basketball/wager/BasketOddsLimit/")
    @Headers("isNeedToken:true")
    fun getBasketOddsLimit(): Call<ResponseBody>

    /**
     * n defaults to 10, and owner_id and p are Ints. So getNoteList(5, 1) requests
     * member/center/newnotelist?owner_id=5&p=1&n=10.
     */
    @Headers("isNeedToken:true")
    @GET("member/center/newnotelist")
    fun getNoteList(@Query("owner_id") owner_id: Int, @Query("p") p: Int, @Query("n") n: Int=10): Call<NoteListEntity>

    /**
     * 推送绑定
     */
    @GET("/user/push/reg/")
    @Headers("isNeedToken:true")
    fun registerPush(@Query("channelCode_deviceId") channelCode_deviceId: String,
                     @Query("device_name") device_name: String,
                     @Query("device_id") device_id: String,
                     @Query("os_version") os_version: String,
                     @Query("source") source: String): Call<ResponseBody>

    /**
     * 推送解绑
     */
    @GET("user/push/unbind")
    @Headers("isNeedToken:true")
    fun unbindPush(@Query("source") source: String?): Call<ResponseBody>

    /**
     * 获取个人信息
     */
    @GET("user/member/user")
    @Headers("isNeedToken:true")
    fun getUserInfo(@Query("owner_id") owner_id: String): Call<UserInfoEntity>

    /*历史走势*/
    @GET("soccer/history/digest/")
    fun getHistoryDigest(@Query("sport_id") sport_id: String,
                         @Query("type") type: String,
                         @Query("match_id") match_id: String): Call<AnalyzeBannerData>

    /**
     * Same path as getGameNativeShowData. This form decodes the reply into AdGameEntity.
     */
    @GET("ad/game/nativeshow/")
    @Headers("isNeedToken:true")
    fun getGameNativeShow(@Query("aid") aid: String): Call<AdGameEntity>

    /**
     * Same request as getGameNativeShow. It keeps the reply as a raw ResponseBody, which the
     * caller must close after reading.
     */
    @GET("ad/game/nativeshow/")
    @Headers("isNeedToken:true")
    fun getGameNativeShowData(@Query("aid") aid: String): Call<ResponseBody>

    /**
     * Both arguments are non-null, so position and filter_adids are always present in the query.
     */
    @GET("ad/game/screenad")
    @Headers("isNeedToken:true")
    fun getScreenAd(@Query("position") position: String,@Query("filter_adids") filter_adids: String): Call<ScreenAdEntity>

    /**
     * 广告位内容（position 为广告位编号），原样返回 JSON
     */
    @GET("ad/game/adinfo")
    fun getAdInfo(@Query("position") position: String): Call<ResponseBody>

    /**
     * 获取启动页广告配置
     */
    @GET("sns/home/getopenscreenad/")
    fun getSplashAdConfig(@Query("channel") channel: String = "4"): Call<ResponseBody>

    /**
     * 获取充值规则
     */
    @GET("user/member/adfreetip")
    fun getAdFreeTip(): Call<AdFreeDescEntity>

    /**
     * 获取连复购买结果
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST("trade/order/goodsstatus")
    fun checkOrderStatus(@Field("id") id: String,
                         @Field("pay_order_id") pay_order_id: String,
                         @Field("type") type: String,
                         @Field("free_ad_timestamp") free_ad_timestamp: Long = 0): Call<CheckOrderEntity>

    /**
     * id, type and send_ids are always in the form body. user_coupon_id is left out when null. The
     * result decodes into BaseResponseResult rather than an ApiResponse wrapper.
     */
    @FormUrlEncoded
    @POST("trade/okbeans/change")
    @Headers("isNeedToken:true")
    fun changeOkBeans(@Field("id") id: String,
                      @Field("type") type: String,
                      @Field("user_coupon_id") user_coupon_id: String?,
                      @Field("send_ids") send_ids: String): Call<BaseResponseResult>

    /**
     * Both query values are nullable. getEntityDetail(null, "7") sends only id=7.
     */
    @GET("sns/entity/detail")
    @Headers("isNeedToken:true")
    suspend fun getEntityDetail(@Query("type") type: String?, @Query("id") id: String?): ApiResponse<ShareCircleEntity?>

    /**
     * p and n are nullable page and size values. Either one is omitted from the query when null.
     */
    @GET("sns/feed/circlelist")
    @Headers("isNeedToken:true")
    suspend fun getCircleList(@Query("p") p: Int?, @Query("n") n: Int?): ApiResponse<List<CircleEntity>?>

    /**
     * The query carries p, owner_id and n, each dropped when null. The result is the same
     * List<CircleEntity> type as getCircleList.
     */
    @GET("member/center/nativememberlist")
    @Headers("isNeedToken:true")
    suspend fun getNativeMemberList(@Query("p") p: Int?, @Query("owner_id") owner_id: String?, @Query("n") n: Int?): ApiResponse<List<CircleEntity>?>

    /**
     * notIds is nullable, so a null value sends the request with no notIds parameter at all.
     */
    @GET("sns/feed/randomtalklist")
    @Headers("isNeedToken:true")
    suspend fun getRandomTalkList( @Query("notIds") notIds: String?): ApiResponse<List<DiscussEntity>?>

    /**
     * hour is passed as a String, not a number. A null hour leaves the parameter out.
     */
    @GET("sns/feed/hottalklist")
    @Headers("isNeedToken:true")
    suspend fun getHotTalkList( @Query("hour") hour: String?): ApiResponse<List<DiscussEntity>?>

    /**
     * Parameterless and without the isNeedToken header. The reply is decoded as ExpertEntity.
     */
    @GET("sns/home/recommedauthor")
    fun getRecommendAuthor(): Call<ExpertEntity>

    /**
     * Parameterless token-marked call returning a nullable NickNameEntity inside ApiResponse.
     */
    @GET("member/center/geteditnicktime")
    @Headers("isNeedToken:true")
    suspend fun getEditNickTime(): ApiResponse<NickNameEntity?>

    /**
     * Unlike most token-marked calls below it, this returns a Call. The counts are only fetched
     * when the Call is executed or enqueued.
     */
    @GET("user/message/allmessagecount")
    @Headers("isNeedToken:true")
    fun getMessageCount(): Call<MessageNumEntity>

    /**
     * Same path as requestAutoUpload. Here the body is decoded as ApiResponse<Boolean?> and not
     * handed back raw.
     */
    @GET("user/info/autoUpload")
    @Headers("isNeedToken:true")
    suspend fun getAutoUploadStatus(): ApiResponse<Boolean?>

    /**
     * Shares the userfeeauth path with getUserAuth. This suspend form accepts a null type, which
     * is then omitted.
     */
    @GET("user/info/userfeeauth")
    @Headers("isNeedToken:true")
    suspend fun getUserFeeAuth(@Query("type") type: String?): ApiResponse<UserAuthEntity?>

    /**
     * Same endpoint as getUserFeeAuth. It needs a non-null type and decodes into UserAuth through
     * a Call.
     */
    @GET("user/info/userfeeauth")
    @Headers("isNeedToken:true")
    fun getUserAuth(@Query("type") type: String): Call<UserAuth>

    /**
     * The Kotlin parameter id is sent under the query name status. So setAutoUpload(1) requests
     * user/info/setautoUpload?status=1.
     */
    @GET("user/info/setautoUpload")
    @Headers("isNeedToken:true")
    suspend fun setAutoUpload(@Query("status") id: Int?): ApiResponse<Any?>

    /**
     * Parameterless call whose payload is a nullable Int inside ApiResponse.
     */
    @GET("user/coupon/getusercanusecoupon")
    @Headers("isNeedToken:true")
    suspend fun getUserCanUseCouponCount(): ApiResponse<Int?>

    /**
     * A null nickname sends the request with no nickname parameter.
     */
    @GET("user/account/applymodifynickname")
    @Headers("isNeedToken:true")
    suspend fun applyModifyNickname(@Query("nickname") nickname: String?): ApiResponse<Any?>


    /**
     * sportId defaults to 1. getAsiaIndexCompanyStat(42) requests
     * soccer/ah/level?match_id=42&sport_id=1.
     */
    @GET("soccer/ah/level")
    fun getAsiaIndexCompanyStat(@Query("match_id") matchId: Int, @Query("sport_id") sportId: Int = 1): Call<CompanyStatEntity>

    /**
     * Same parameters, default sport_id=1 and result type as getAsiaIndexCompanyStat, but on
     * soccer/odds/changedata.
     */
    @GET("soccer/odds/changedata")
    fun getEuropeIndexCompanyStat(@Query("match_id") matchId: Int, @Query("sport_id") sportId: Int = 1): Call<CompanyStatEntity>


    /**
     * All five query values are non-null Strings and are always sent. The result decodes into
     * AhStat.
     */
    @GET("soccer/ah/stat/")
    fun getAsiaStat(@Query("match_id") match_id: String,
                    @Query("provider_id") provider_id: String,
                    @Query("type") type: String,
                    @Query("range") range: String,
                    @Query("value") value: String): Call<AhStat>

    /**
     * Takes the same five parameters and returns the same AhStat type as getAsiaStat, but queries
     * soccer/odds/history/.
     */
    @GET("soccer/odds/history/")
    fun getOddsHistory(@Query("match_id") match_id: String,
                       @Query("provider_id") provider_id: String,
                       @Query("type") type: String,
                       @Query("range") range: String,
                       @Query("value") value: String): Call<AhStat>


    /**
     * Parameterless GET decoded into KongEntity.
     */
    @GET("sns/home/getnewdiamondkong")
    fun getDiamondKong(): Call<KongEntity>

    /**
     * Shares the cashier path with getCashierTools. This suspend form takes nullable values, so
     * each is dropped when null.
     */
    @GET("jingcai/common/cashier")
    @Headers("isNeedToken:true")
    suspend fun getCashierInfo(@Query("type") type: String?, @Query("match_id") match_id: String?, @Query("entity_id") entity_id: String?): ApiResponse<CashierEntity?>

    /**
     * Same request as getCashierInfo with non-null arguments. It decodes the reply into
     * ToolsInfoEntity.
     */
    @GET("jingcai/common/cashier")
    @Headers("isNeedToken:true")
    fun getCashierTools(@Query("type") type: String, @Query("match_id") match_id: String, @Query("entity_id") entity_id: String): Call<ToolsInfoEntity>

    /**
     * Form-encoded POST with seven nullable fields. Any field passed as null is left out of the
     * body, and the rest are sent as text.
     */
    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("trade/pay/creategoods")
    suspend fun createGoods(@Field("id") id: String?,
                            @Field("money") money: String?,
                            @Field("payment") payment: String?,
                            @Field("type") type: String?,
                            @Field("user_coupon_id") user_coupon_id: String?,
                            @Field("send_ids") send_ids: String?,
                            @Field("goods_type") goods_type: String?): ApiResponse<GoodsEntity?>

    /**
     * free_ad_timestamp is a non-null Long with default 0, so it is always sent; omitting it sends
     * free_ad_timestamp=0. Every other field is nullable and dropped when null.
     */
    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("trade/pay/buy")
    suspend fun buyGoods(@Field("id") id: String?,
                         @Field("money") money: String?,
                         @Field("payment") payment: String?,
                         @Field("pay_type") pay_type: String?,
                         @Field("goods_type") goods_type: String?,
                         @Field("goods_id") goods_id: String?,
                         @Field("gateway_type") gateway_type: String?,
                         @Field("pwd") pwd: String?,
                         @Field("free_ad_timestamp") free_ad_timestamp: Long = 0): ApiResponse<BuyGoodsEntity?>

    /**
     * limit defaults to 10, and page is a non-null Int. getCouponData("1", "t", "0", 2) therefore
     * sends page=2&limit=10.
     */
    @GET("user/coupon/entitycoupon")
    @Headers("isNeedToken:true")
    fun getCouponData(@Query("id") id: String,
                      @Query("type") type: String,
                      @Query("minimum") minimum: String,
                      @Query("page") page: Int,
                        @Query("limit") limit: Int = 10): Call<CouponListEntity>

    /**
     * Same endpoint as getCouponData. There is no default limit here, so a null limit or page
     * omits that parameter. The reply is read as a coupon list inside ApiResponse.
     */
    @GET("user/coupon/entitycoupon")
    @Headers("isNeedToken:true")
    suspend fun getEntityCouponList(@Query("id") id: String?,
                                    @Query("type") type: String?,
                                    @Query("minimum") minimum: String?,
                                    @Query("page") page: Int?,
                                    @Query("limit") limit: Int?): ApiResponse<List<CouponEntity>?>

    /**
     * 获取购买状态
     */
    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("trade/order/goodsstatus")
    suspend fun getGoodsStatus(@Field("id") id: String?,
                               @Field("pay_order_id") pay_order_id: String?,
                               @Field("type") type: String?,
                               @Field("free_ad_timestamp") free_ad_timestamp: Long = 0): ApiResponse<BuyGoodsEntity?>

    /**
     * Parameterless token-marked call returning a nullable PayLockEntity.
     */
    @GET("user/account/userpaylockinfo")
    @Headers("isNeedToken:true")
    suspend fun getPayLockInfo(): ApiResponse<PayLockEntity?>

    /**
     * Its six form fields match the first six fields of buyGoods in name and order. buyGoods alone
     * adds gateway_type, pwd and free_ad_timestamp.
     */
    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("trade/pay/payroute")
    suspend fun getPayRoute(@Field("id") id: String?,
                            @Field("money") money: String?,
                            @Field("payment") payment: String?,
                            @Field("pay_type") pay_type: String?,
                            @Field("goods_type") goods_type: String?,
                            @Field("goods_id") goods_id: String?): ApiResponse<PayRouteEntity?>

    /**
     * n defaults to 20. getTotalBills("d", null, 1) sends date=d&p=1&n=20, with type omitted
     * because it is null.
     */
    @GET("user/account/totalbills")
    @Headers("isNeedToken:true")
    suspend fun getTotalBills(@Query("date") date: String?,
                      @Query("type") type: String?,
                      @Query("p") p: Int?,
                      @Query("n") n: Int = 20): ApiResponse<BillEntity?>

    /**
     * Same parameters and defaults as getTotalBills, returning the same BillEntity type, but on
     * the billlist path.
     */
    @GET("user/account/billlist")
    @Headers("isNeedToken:true")
    suspend fun getBillList(@Query("date") date: String?,
                      @Query("type") type: String?,
                      @Query("p") p: Int?,
                      @Query("n") n: Int = 20): ApiResponse<BillEntity?>

    /**
     * A null id sends the request with no id parameter. The detail is read as BillBodyEntity.
     */
    @GET("user/account/billdetail")
    @Headers("isNeedToken:true")
    suspend fun getBillDetail(@Query("id") id: String?): ApiResponse<BillBodyEntity?>

    /**
     * Parameterless and without the isNeedToken header. It returns a lazy Call decoded into
     * GameAdEntity.
     */
    @GET("user/member/gamead")
    fun getMemberGameAd(): Call<GameAdEntity>
}
