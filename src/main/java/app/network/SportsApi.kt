/*
 * Declares the Retrofit endpoint contract for a lottery and sports-data backend, covering live
 * scores, odds analysis, login and password recovery, user profiles, image upload, push
 * subscriptions and bet orders. All but one endpoint post or get against the path "I/?method=…",
 * so Retrofit appends each @Query after the method selector with "&", and the selector alone picks
 * the server action. Suspend methods return ApiResponse<T> for coroutine callers, while the rest
 * return a Call<T> that the caller must execute or enqueue. Default arguments such as
 * SessionHolder.getDeviceId() and ChannelConfig.channel are evaluated by Kotlin on each call,
 * before Retrofit builds the request.
 */
package app.network

import com.zendevo.architecture.entity.AhData
import com.zendevo.architecture.entity.AnalyzeSoccerHistoryData
import com.zendevo.architecture.entity.AnalyzeSoccerHistoryFilterData
import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.architecture.entity.AuthMobileEntity
import com.zendevo.architecture.entity.BankMsgEntity
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.BaskLiveDataEntity
import com.zendevo.architecture.entity.BaskLiveTextEntity
import com.zendevo.architecture.entity.BasketBallHeaderEntity
import com.zendevo.architecture.entity.BasketTouZhu
import com.zendevo.architecture.entity.BooksData
import com.zendevo.architecture.entity.CaptionConfig
import com.zendevo.architecture.entity.CardData
import com.zendevo.architecture.entity.CheckFindPassResult
import com.zendevo.architecture.entity.CompanyData
import com.zendevo.architecture.entity.CurVesData
import com.zendevo.architecture.entity.DeclareEntity
import com.zendevo.architecture.entity.EuropeAsiaConvertData
import com.zendevo.architecture.entity.FindPasswordSendSmsResult
import com.zendevo.architecture.entity.Follow
import com.zendevo.architecture.entity.FutureInfo
import com.zendevo.architecture.entity.GlobalUserInfo
import com.zendevo.architecture.entity.GlobuleData
import com.zendevo.architecture.entity.GroupData
import com.zendevo.architecture.entity.HalfFullData
import com.zendevo.architecture.entity.HandicapChangeData
import com.zendevo.architecture.entity.HandicapData
import com.zendevo.architecture.entity.JokePicEntity
import com.zendevo.architecture.entity.Kl8Entity
import com.zendevo.architecture.entity.LeagueTabEntity
import com.zendevo.architecture.entity.LineUpData
import com.zendevo.architecture.entity.LoginResult
import com.zendevo.architecture.entity.ModifyNoteEntity
import com.zendevo.architecture.entity.MsgSettingEntity
import com.zendevo.architecture.entity.MsgTokenEntity
import com.zendevo.architecture.entity.NewPriceEntity
import com.zendevo.architecture.entity.NumTrendData
import com.zendevo.architecture.entity.OddsChangeData
import com.zendevo.architecture.entity.OddsData
import com.zendevo.architecture.entity.OddsStatMoreData
import com.zendevo.architecture.entity.PastInfoBean
import com.zendevo.architecture.entity.PicBackEntity
import com.zendevo.architecture.entity.PrizeEntity
import com.zendevo.architecture.entity.ProjectEntity
import com.zendevo.architecture.entity.RecommendSchedule
import com.zendevo.architecture.entity.SSQData
import com.zendevo.architecture.entity.SSQEntity
import com.zendevo.architecture.entity.SSQTuiJianEntity
import com.zendevo.architecture.entity.ScoreEntity
import com.zendevo.architecture.entity.ScoreMatchEntity
import com.zendevo.architecture.entity.StatMoreData
import com.zendevo.architecture.entity.UserAvatar
import com.zendevo.architecture.entity.VoteEntity
import app.util.SessionHolder
import config.ChannelConfig
import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface SportsApi {

    //- 号码走势图
    @GET(value = "I/?method=mc.data.chart.gettrend")
    suspend fun getChartTrend(
        @Query("lotteryType") lotteryType:String?,
        @Query("queryCount") queryCount:String="50",
        @Query("trendType") trendType:String="trend",
        @Query("order_by") order_by:String="0"
    ):ApiResponse<SSQEntity>

    //- 快乐8走势图
    @GET(value = "I/?method=mc.data.chart.gettrend")
    suspend fun getKl8ChartTrend(
        @Query("lotteryType") lotteryType:String?,
        @Query("queryCount") queryCount:String="50",
        @Query("trendType") trendType:String="trend",
        @Query("order_by") order_by:String="0"
    ):ApiResponse<Kl8Entity>

    /**
     * 校验短信验证码
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.oauth2.checksms")
    fun checkSmsVerifyCode(@Field("phone")phone: String,@Field("code")code: String,@Field("version")version: String="1"):Call<CaptionConfig>

    //- 发送短信验证码
    @GET(value = "I/?method=mc.user.oauth2.sendsms")
    fun sendSmsVerifyCode(@Query("phone")phone: String,@Query("sessid")sessid: String,@Query("device_id")device_id: String=SessionHolder.getDeviceId(),@Query("version")version: String="1"):Call<CaptionConfig>

    /**
     * 手机号验证登录
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.oauth2.phoneVerifyLogin")
    fun verifyLogin(@Field("loginToken")loginToken: String,@Field("client_id")client_id: String,@Field("device_id")device_id: String=SessionHolder.getDeviceId(),@Field("channel")channel: String= ChannelConfig.channel):Call<LoginResult>

    //- 短信验证码登录
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.oauth2.smslogin")
    fun smsLogin(@Field("phone")phone: String,@Field("code")code: String,@Field("version")version: String="1",@Field("device_id")device_id: String=SessionHolder.getDeviceId(),@Field("channel")channel: String=ChannelConfig.channel):Call<LoginResult>

    /**
     * 上传用户头像
     */
    @Multipart
    @POST(value = "I/?method=mc.user.userinfo.ajaxuploadimg")
    fun uploadUserAvatar(@Query("access_token") access_token: String,
                         @Query("VersionNum") VersionNum: String,
                         @Query("CodeVer") CodeVer: String,
                         @Part avatar: MultipartBody.Part,
                         @Query("app_id") app_id: String): Call<ResponseBody>

    /**
     * 获取比赛卡片数据
     */
    @GET(value = "I/?method=mc.data.match.getcard")
    fun getMatchCard(@Query("sport_id") sport_id : String, @Query("match_id") match_id : String):Call<CardData>

    //- 获取比赛阵容
    @GET(value = "I/?method=mc.data.match.getnewlineup")
    fun getNewLineUp(@Query("SportId")sportId: String, @Query("MatchID")matchId: String):Call<LineUpData>

    //- 取消关注比赛
    @GET(value = "I/?method=mc.score.myattention.UnFollow")
    @Headers("isNeedToken:true")
    suspend fun unFollowMatch(@Query("lotteryType")lotteryType:String?, @Query("matchId")matchId:String?, @Query("token_id")token_id:String?):ApiResponse<Any>
    //- 已关注比赛ID列表
    @GET(value = "I/?method=mc.score.myattention.FollowIds")
    @Headers("isNeedToken:true")
    suspend fun getFollowIds(@Query("lotteryType")lotteryType:String?):ApiResponse<MutableList<String>>
    //- 关注比赛
    @GET(value = "I/?method=mc.score.myattention.Follow")
    @Headers("isNeedToken:true")
    suspend fun followMatch(@Query("lotteryType")lotteryType:String?, @Query("matchId")matchId:String?, @Query("token_id")token_id:String?):ApiResponse<Any>
    //- 足彩即时比分
    @GET(value = "I/?method=mc.live.zc.info")
    suspend fun getZcLiveInfo(@Query("LotteryType")lotteryType:String?, @Query("needUsers")needUsers:String?):ApiResponse<ScoreEntity>
    //- 竞彩即时比分
    @GET(value = "I/?method=mc.live.jc.info")
    suspend fun getJcLiveInfo(@Query("LotteryType")lotteryType:String?, @Query("needUsers")needUsers:String?):ApiResponse<ScoreEntity>
    //- 联赛列表
    @GET(value = "I/?method=mc.score.league.getlist")
    suspend fun getLeagueList(@Query("type")type:String?):ApiResponse<MutableList<LeagueTabEntity>>
    //- 关注比赛列表
    @GET(value = "I/?method=mc.live.jc.followlist")
    @Headers("isNeedToken:true")
    suspend fun getJcFollowList(@Query("lotteryType")lotteryType:String?, @Query("matchIds")matchIds:String?):ApiResponse<MutableList<ScoreMatchEntity>>
    //- 单场比分列表
    @GET(value = "I/?method=mc.live.dc.scoreList")
    suspend fun getDcScoreList(@Query("LotteryType")lotteryType:String?, @Query("type")type:String?, @Query("needUsers")needUsers:String?):ApiResponse<ScoreEntity>
    //- 篮球比赛头部信息
    @GET(value = "I/?method=mc.data.basketball.header")
    suspend fun getBasketballHeader(@Query("matchId")matchId:String?):ApiResponse<BasketBallHeaderEntity>
    //- 篮球技术统计
    @GET(value = "I/?method=mc.data.basketball.techstat")
    suspend fun getBasketballTechStat(@Query("matchId")matchId:String?):ApiResponse<BaskLiveDataEntity>
    //- 事件文字播报
    @GET(value = "I/?method=mc.data.basketball.livelist")
    suspend fun getBasketballLiveList(@Query("matchId")matchId:String?):ApiResponse<MutableList<BaskLiveTextEntity>>
    //- 历史交锋筛选列表
    @GET(value = "I/?method=mc.score.history.gethistorylist")
    fun getHistoryList(@Query("SportId")sportId:String, @Query("MatchID")matchId:String, @Query("LeagueFilter")leagueFilter:String, @Query("Filter")filter:String, @Query("Type")type:String, @Query("Count")count:String):Call<AnalyzeSoccerHistoryFilterData>

    //- 历史交锋
    @GET(value = "I/?method=mc.score.history.gethistory")
    fun getHistory(@Query("SportId")sportId:String, @Query("MatchID")matchId:String):Call<AnalyzeSoccerHistoryData>

    //- 第三方登录
    @FormUrlEncoded
    @POST(value = "I/?method=public.user.partner.login")
    fun partnerLogin(@Field("partner")partner: String,
                     @Field("p_name")p_name: String="",
                     @Field("p_uid")p_uid: String="",
                     @Field("p_token")p_token: String="",
                     @Field("idfa")idfa: String="",
                     @Field("udid")udid: String="",
                     @Field("nowsignature")nowsignature: String="",
                     @Field("client_id")client_id: String="",
                     @Field("device_id")device_id: String=SessionHolder.getDeviceId()): Call<LoginResult>

    //- 密码登录
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.oauth2.login")
    fun passwordLogin(@Field("sessid")sessid: String,
                      @Field("username")username: String,
                      @Field("password")password: String,
                      @Field("client_id")client_id: String,
                      @Field("version")version: String="1",
                      @Field("device_id")device_id: String=SessionHolder.getDeviceId(),
                      @Field("channel")channel: String=ChannelConfig.channel): Call<LoginResult>

    //- 检查版本更新
    @GET(value = "release/getver.php")
    fun getReleaseVer(@Query("update")update: String, @Query("ver")ver: String, @Query("channelid")channelid: String, @Query("firstsource")firstsource: String):Call<ResponseBody>

    /**
     * 根据用户名获取用户ID
     */
    @GET(value = "I/?method=mc.user.user.getUserID")
    fun getUserId(@Query("UserName") UserName: String): Call<ResponseBody>

    //- 获取用户头像
    @GET(value = "I/?method=mc.user.userinfo.getuserimg")
    @Headers("isNeedToken:true")
    fun getUserImage(@Query("user_id") user_id:String): Call<UserAvatar>

    //- 获取账户信息列表
    @GET(value = "I/?method=mc.user.userinfo.getAccountInfoList")
    @Headers("isNeedToken:true")
    suspend fun getAccountInfoList(): ApiResponse<BankMsgEntity>

    //- 修改密码
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.userinfo.modifyPassword")
    @Headers("isNeedToken:true")
    suspend fun modifyPassword(@Field("old_password")old_password:String?, @Field("new_password")new_password:String?, @Field("password_type")password_type:String?): ApiResponse<Any>

    //- 获取手机认证信息
    @GET(value = "I/?method=mc.user.userinfo.GetMobileAuth")
    @Headers("isNeedToken:true")
    suspend fun getMobileAuth(@Query("Mobile")mobile:String?): ApiResponse<AuthMobileEntity>


    //- 获取公司分组列表
    @GET(value = "I/?method=mc.data.odds.getgrouplist")
    @Headers("isNeedToken:true")
    fun getOddsGroupList(@Query("maker_type")maker_type: String): Call<GroupData>

    //- 新建分组
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.data.odds.addgroup")
    fun addOddsGroup(@Field("maker_type")maker_type: String,
                     @Field("action")action: String,
                     @Field("title")title: String,
                     @Field("bookmakername")bookmakername: String,
                     @Field("company")company: String): Call<BaseResponseResult>

    //- 删除分组
    @GET(value = "I/?method=mc.data.odds.deletegroup")
    @Headers("isNeedToken:true")
    fun deleteOddsGroup(@Query("maker_type")maker_type: String,
                        @Query("bookmakername")bookmakername: String): Call<BaseResponseResult>
    //- 获取公司列表
    @GET(value = "I/?method=mc.data.odds.getcompanylist")
    @Headers("isNeedToken:true")
    fun getCompanyList(@Query("maker_type")maker_type: String,
                       @Query("bookmakername")bookmakername: String, @Query("action")action: String): Call<CompanyData>

    //- 自定义百家公司
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.data.odds.customizebaijia")
    fun customizeBaijia(@Field("maker_type")maker_type: String,
                       @Field("company")company: String): Call<BaseResponseResult>
    //- 号码推荐
    @GET(value = "I/?method=mc.data.schedule.FilterModel")
    suspend fun getFilterModel(@Query("lotteryType")lotteryType:String?,@Query("NumType")NumType:String?,@Query("Num")Num:String="5"): ApiResponse<MutableList<SSQTuiJianEntity>>
    //- 亚盘数据
    @GET(value = "I/?method=mc.data.ah.getAh")
    @Headers("isNeedToken:true")
    fun getAhGlobule(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("betting_type_id")betting_type_id: String, @Query("makerType")makerType: String):Call<GlobuleData>
    //- 亚盘数据
    @GET(value = "I/?method=mc.data.ah.getAh")
    @Headers("isNeedToken:true")
    fun getAhDetail(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("betting_type_id")betting_type_id: String, @Query("makerType")makerType: String):Call<AhData>

    //- 数据分析,半场全场
    @GET(value = "I/?method=mc.data.cs.getodds")
    @Headers("isNeedToken:true")
    fun getHalfFullOdds(@Query("sportsId") sportsId: String, @Query("MatchID") matchId: String, @Query("betting_type_id") betting_type_id: String): Call<HalfFullData>

    //- 数据分析,半场全场
    @GET(value = "I/?method=mc.data.cs.getodds")
    @Headers("isNeedToken:true")
    fun getCsOddsRaw(@Query("sportsId") sportsId: String, @Query("MatchID") matchId: String, @Query("betting_type_id") betting_type_id: String): Call<ResponseBody>

    //- 分析,初赔,即赔,变赔
    @GET(value = "I/?method=mc.data.odds.getOdds")
    @Headers("isNeedToken:true")
    fun getOdds(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("betting_type_id")betting_type_id: String, @Query("makerType")makerType: String):Call<OddsData>

    //- 数据产品的购买状态（info.is_buy），type 为产品：peipan 赔率变化，ouya 欧亚转换
    @GET(value = "I/?method=mc.user.goods.getbuystatus")
    @Headers("isNeedToken:true")
    fun getBuyStatus(@Query("type")type: String): Call<ResponseBody>

    //- 赔率走势曲线
    @GET(value = "I/?method=mc.data.odds.getcurves")
    @Headers("isNeedToken:true")
    fun getCurves(@Query("match_id")match_id: String, @Query("pid")pid: String, @Query("betting_type_id")betting_type_id: String):Call<CurVesData>

    //- 欧亚转换数据
    @GET(value = "I/?method=mc.data.stat.euroasiadata")
    @Headers("isNeedToken:true")
    fun getEuropeAsiaData(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String):Call<EuropeAsiaConvertData>

    //- 盘口变化统计
    @GET(value = "I/?method=mc.data.stat.gethoddsstat")
    fun getHandicapStat(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("boundary")boundary:String):Call<OddsChangeData>

    /**
     * 更多统计数据
     */
    @GET(value = "I/?method=mc.data.stat.getmorestat")
    @Headers("isNeedToken:true")
    fun getMoreStatList(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("page")page:String, @Query("limit")limit:String):Call<StatMoreData>

    /**
     * 更多赔率统计
     */
    @GET(value = "I/?method=mc.data.stat.getmorestat")
    @Headers("isNeedToken:true")
    fun getMoreStatOdds(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("page")page:String, @Query("limit")limit:String):Call<OddsStatMoreData>

    /**
     * 更多赔率统计,带盘口
     */
    @GET(value = "I/?method=mc.data.stat.getmorestat")
    @Headers("isNeedToken:true")
    fun getMoreStatBoundary(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("page")page:String, @Query("limit")limit:String, @Query("boundary")boundary:String):Call<OddsStatMoreData>
    //- 分析,初赔,即赔,变赔
    @GET(value = "I/?method=mc.data.stat.getstat")
    fun getStatOdds(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("boundary")boundary:String):Call<OddsChangeData>

    //- 分析,初盘,即盘,变盘
    @GET(value = "I/?method=mc.data.stat.getstat")
    fun getStatHandicap(@Query("SportId")sportId: String, @Query("MatchID")matchId: String, @Query("LId")lId: String, @Query("bettingTypeId")bettingTypeId:String, @Query("boundary")boundary:String):Call<HandicapChangeData>

    /**
     * Fetches handicap data for one match as HandicapData, keyed by the "sportsId" query name used
     * by the cs.getodds calls rather than the "SportId" spelling used by getOdds and the stat
     * calls; query keys are sent exactly as written, so each one must match what its server action
     * reads. The handicap and makerType values are passed through as strings without checks, so an
     * empty string is still sent as a key with an empty value. The isNeedToken header is attached
     * as with the other odds endpoints.
     */
    @GET(value = "I/?method=mc.data.odds.gethodds")
    @Headers("isNeedToken:true")
    fun getHandicap(@Query("sportsId") sportsId: String, @Query("MatchID") matchId: String, @Query("handicap") handicap: String, @Query("makerType") makerType: String): Call<HandicapData>
    //- 取消订阅消息推送
    @GET(value = "I/?method=mc.util.event.unsubscribe")
    @Headers("isNeedToken:true")
    suspend fun unsubscribeEvent(@Query("token_id") token_id: String?, @Query("event_type") event_type: String?, @Query("event_id") event_id: String?): ApiResponse<Any>

    //- 订阅消息推送
    @GET(value = "I/?method=mc.util.event.subscribe")
    @Headers("isNeedToken:true")
    suspend fun subscribeEvent(@Query("token_id") token_id: String?, @Query("event_type") event_type: String?, @Query("event_id") event_id: String?): ApiResponse<Any>

    //- 已订阅的消息列表
    @GET(value = "I/?method=mc.util.event.getSubscribedListOfUser")
    @Headers("isNeedToken:true")
    suspend fun getSubscribedEvents(@Query("token_id") token_id: String?):ApiResponse<MutableList<MsgSettingEntity>>
    //- 生成推送token
    @GET(value = "I/?method=mc.util.event.gentokenid")
    @Headers("isNeedToken:true")
    suspend fun genTokenId():ApiResponse<MsgTokenEntity>
    //我的公司
    @GET(value = "I/?method=mc.data.odds.GetMyBooks")
    @Headers("isNeedToken:true")
    fun getMyBooks(@Query("SportId")sportId: String, @Query("bettingTypeId")bettingTypeId: String):Call<BooksData>

    /**
     * 实名认证
     */
    @GET(value = "I/?method=mc.user.user.registerReal")
    @Headers("isNeedToken:true")
    suspend fun registerReal(@Query("realname") realname: String?, @Query("idcard") idcard: String?, @Query("version") version: String="1"):ApiResponse<Any>
    /**
     * 价格推广配置
     */
    @GET(value = "I/?method=touch.shuju.attitude.pricepromotionconfig")
    @Headers("isNeedToken:true")
    suspend fun getPricePromotionConfig(@Query("type") type: String?,@Query("count") count: String?):ApiResponse<NewPriceEntity>
    /**
     * 获取观点赔率
     */
    @GET(value = "I/?method=mc.data.attitude.getodds")
    @Headers("isNeedToken:true")
    suspend fun getAttitudeOdds(@Query("matchId")matchId: String?, @Query("sportId")sportId: String?):ApiResponse<DeclareEntity>
    /**
     * 发表观点
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.data.attitude.vote")
    suspend fun voteAttitude(@Field("matchId")matchId:String?, @Field("eventId")eventId:String?, @Field("content")content:String?, @Field("sportId")sportId:String?, @Field("optionType")optionType:String?, @Field("fee")fee:String?, @Field("optionContent")optionContent:String?, @Field("scoreContent")scoreContent:String?, @Field("handicap")handicap:String?, @Field("promotion_type")promotion_type:String?, @Field("bounty_price")bounty_price:String?, @Field("privacy")privacy:String?):ApiResponse<VoteEntity>
    /**
     * 获取观点说明
     */
    @GET(value = "I/?method=mc.data.attitude.getNote")
    @Headers("isNeedToken:true")
    suspend fun getAttitudeNote(@Query("sportId")sportId: String?, @Query("matchId")matchId: String?):ApiResponse<ModifyNoteEntity>
    /**
     * 检查是否有税费
     */
    @GET(value = "I/?method=touch.user.cancel.hastax")
    @Headers("isNeedToken:true")
    suspend fun hasTax():ApiResponse<Boolean>
    /**
     * 删除图片
     */
    @GET(value = "I/?method=ok.album.user.delphoto")
    @Headers("isNeedToken:true")
    fun deletePhoto(@Query("album_id") album_id: String, @Query("timestamp") timestamp: String):Call<JokePicEntity>

    /**
     * 取消发布图片
     */
    @GET(value = "I/?method=ok.album.user.cancelpublish")
    @Headers("isNeedToken:true")
    suspend fun cancelPublish(@Query("album_id") album_id: String?, @Query("path") path: String?, @Query("timestamp") timestamp: String?):ApiResponse<Any>

    /**
     * 粉丝列表
     */
    @GET(value = "I/?method=mc.user.relation.getfollowfromlist")
    @Headers("isNeedToken:true")
    fun getFollowFromList(@Query("page") page: String, @Query("page_size") page_size: String, @Query("user_id") user_id: String, @Query("owner_id") owner_id: String):Call<Follow>

    /**
     * 关注列表
     */
    @GET(value = "I/?method=mc.user.relation.getfollowtolist")
    @Headers("isNeedToken:true")
    fun getFollowToList(@Query("page") page: String, @Query("page_size") page_size: String, @Query("user_id") user_id: String, @Query("owner_id") owner_id: String):Call<Follow>

    /**
     * 用户信息
     */
    @GET(value = "I/?method=mc.user.userinfo.getinfo")
    @Headers("isNeedToken:true")
    fun getUserInfo(@Query("client_id") client_id: String, @Query("device_id") device_id: String=SessionHolder.getDeviceId()):Call<GlobalUserInfo>

    /**
     * 上传图片
     */
    @Multipart
    @POST(value = "I/?method=ok.album.user.upload")
    fun uploadPic(@Query("access_token")access_token: String, @Part upfile: MultipartBody.Part, @Query("album_id")album_id: String, @Query("VersionNum")versionNum: String=SessionHolder.getVersionNum(), @Query("CodeVer")codeVer: String="20251209-001", @Query("app_id")app_id: String="YOUR_APP_ID"):Call<JokePicEntity>

    /**
     * 上传图片
     */
    @Multipart
    @POST(value = "I/?method=ok.album.user.upload")
    suspend fun upLoacPic(@Query("access_token")access_token: String?,
                          @Query("album_id")album_id: String?,
                          @Part upfile: MultipartBody.Part,
                          @Query("app_id")app_id: String="YOUR_APP_ID"):ApiResponse<PicBackEntity>

    /**
     * 版本信息列表
     */
    @GET(value = "I/?method=mc.sys.app.versioninfo")
    @Headers("isNeedToken:true")
    suspend fun getVersionInfo(@Query("page")page: Int?, @Query("size")size: Int=10):ApiResponse<MutableList<AppVersionEntity>>

    /**
     * 版本详情
     */
    @GET(value = "I/?method=mc.sys.app.versiondetail")
    @Headers("isNeedToken:true")
    suspend fun getVersionDetail(@Query("id")id: String?):ApiResponse<AppVersionEntity>

    /**
     * 过关奖金计算
     */
    @GET(value = "I/?method=mc.data.schedule.getlotterybonus")
    fun getLotteryBonus(@Query("LotteryType")lotteryType: String, @Query("LotteryNo")lotteryNo: String, @Query("Matches")matches: String, @Query("PassTypeStr")passTypeStr: String, @Query("MultiNum")multiNum: Int, @Query("AbsMatches")absMatches: String, @Query("MinHit")minHit: Int, @Query("MaxHit")maxHit: Int, @Query("LotteryTool")lotteryTool: String):Call<ResponseBody>

    /**
     * 中奖查询
     */
    @GET(value = "I/?method=mc.data.prizereview.getprizelist")
    suspend fun getPrizeList(@Query("LotteryType")lotteryType: String?, @Query("LotteryNo")lotteryNo: String?, @Query("Matches")matches: String?, @Query("PassType")passType: String?, @Query("TotalMoney")totalMoney: String?, @Query("WagerCount")wagerCount: String?, @Query("MultiNum")multiNum: String?):ApiResponse<PrizeEntity>

    /**
     * 获取赛程
     */
    @GET(value = "I/?method=mc.data.schedule.getSchedule")
    fun getSchedule(@Query("LotteryType")lotteryType: String, @Query("Action")action: String, @Query("PoolPrize")poolPrize: String):Call<SSQData>

    /**
     * 竞彩赛程数据
     */
    @GET(value = "I/?method=mc.data.schedule.getsporttery")
    fun getSportteryData(@Query("LotteryType") LotteryType: String, @Query("LotteryNo") LotteryNo: String, @Query("needUsers") needUsers: String): Call<ResponseBody>

    /**
     * 竞彩赛程
     */
    @GET(value = "I/?method=mc.data.schedule.getSportterySchedule")
    fun getSportterySchedule(@Query("LotteryType")lotteryType: String, @Query("LotteryNo")lotteryNo: String, @Query("needUsers")needUsers: String):Call<ResponseBody>

    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.trade.lottery.sportprocess")
    @Headers("isNeedToken:true")
    suspend fun saveProject(@Field("LotteryType")lotteryType:String?,
                            @Field("LotteryNo")lotteryNo:String?,
                            @Field("PassType")passType:String?,
                            @Field("WagerType")wagerType:String?,
                            @Field("MultiNum")multiNum:String?,
                            @Field("Matches")matches:String,
                            @Field("MatchOrderStr")matchOrderStr:String?,
                            @Field("AbsMatchOrder")absMatchOrder:String?,
                            @Field("MinHit")minHit:String?,
                            @Field("MaxHit")maxHit:String?,
                            @Field("Multiple")multiple:String?,
                            @Field("Open")open:String?,
                            @Field("Share")share:String?,
                            @Field("Assure")assure:String?,
                            @Field("Manner")manner:String?,
                            @Field("ProjectMoney")projectMoney:String?,
                            @Field("AbsOrder")absOrder:String?,
                            @Field("fromprojectid")fromProjectId:String?,
                            @Field("channelid")channelId:String?,
                            @Field("MatchesDetail")matchesDetail:String?,
                            @Field("LotteryTool")lotteryTool:String?,
                            @Field("device_id")device_id:String=SessionHolder.getDeviceId()): ApiResponse<ProjectEntity>

    /**
     * 发布方案
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.trade.lottery.publishwager")
    @Headers("isNeedToken:true")
    fun publishWager(@Field("content")content:String, @Field("share")share:String, @Field("fee")fee:String, @Field("LotteryType")lotteryType:String, @Field("LotteryNo")lotteryNo:String, @Field("PassType")passType:String, @Field("WagerType")wagerType:String, @Field("MultiNum")multiNum:String, @Field("Matches")matches:String, @Field("MatchOrderStr")matchOrderStr:String, @Field("AbsMatchOrder")absMatchOrder:String, @Field("MinHit")minHit:String, @Field("MaxHit")maxHit:String, @Field("Multiple")multiple:String, @Field("Open")open:String, @Field("Manner")manner:String, @Field("ProjectMoney")projectMoney:String, @Field("AbsOrder")absOrder:String, @Field("promotion_type")promotion_type:String, @Field("channelid")channelId:String, @Field("MatchesDetail")matchesDetail:String?, @Field("LotteryTool")lotteryTool:String?): Call<ResponseBody>
    /**
     * 创建订单
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.trade.lottery.sportprocess")
    @Headers("isNeedToken:true")
    fun saveProject(@Field("LotteryType")lotteryType:String,
                                 @Field("LotteryNo")lotteryNo:String,
                                 @Field("PassType")passType:String,
                                 @Field("WagerType")wagerType:String,
                                 @Field("MultiNum")multiNum:String,
                                 @Field("Matches")matches:String,
                                 @Field("MatchOrderStr")matchOrderStr:String,
                                 @Field("AbsMatchOrder")absMatchOrder:String,
                                 @Field("MinHit")minHit:String,
                                 @Field("MaxHit")maxHit:String,
                                 @Field("Multiple")multiple:String,
                                 @Field("Open")open:String,
                                 @Field("Share")share:String,
                                 @Field("Assure")assure:String,
                                 @Field("Manner")manner:String,
                                 @Field("ProjectMoney")projectMoney:String,
                                 @Field("AbsOrder")absOrder:String,
                                 @Field("fromprojectid")fromProjectId:String,
                                 @Field("channelid")channelId:String,
                                 @Field("device_id")device_id:String=SessionHolder.getDeviceId()): Call<ResponseBody>

    /**
     * 开奖详情
     */
    @GET(value = "I/?method=mc.lottery.schedule.getlotterydetail")
    fun getLotteryDetail(@Query("from")from: String, @Query("LotteryType")lotteryType: String, @Query("LotteryNo")lotteryNo: String):Call<ResponseBody>

    /**
     * 数字彩投注
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.trade.lottery.process")
    @Headers("isNeedToken:true")
    fun saveLotteryNumProject(@Field("LotteryType")lotteryType:String,
                              @Field("LotteryNo")lotteryNo:String,
                              @Field("MultiNum")multiNum:String,
                              @Field("WagerStore")wagerStore:String,
                              @Field("WagerType")wagerType:String,
                              @Field("Share")share:String,
                              @Field("Assure")assure:String,
                              @Field("Open")open:String,
                              @Field("pass")pass:String,
                              @Field("Manner")manner:String,
                              @Field("channelid")channelid:String,
                              @Field("SingleMulti")singleMulti:String="",
                              @Field("device_id")device_id:String=SessionHolder.getDeviceId()): Call<ResponseBody>

    /**
     * method=mc.buy.deal.createDslKey
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.buy.deal.createDslKey")
    @Headers("isNeedToken:true")
    fun createDslKey(@Field("LotteryType")lotteryType:String,
                     @Field("LotteryNo")lotteryNo:String,
                     @Field("StopType")stopType:String,
                     @Field("BuyMethod")buyMethod:String,
                     @Field("BuyType")buyType:String,
                     @Field("BuyMoney")buyMoney:String,
                     @Field("Periods")periods:String,
                     @Field("Multiple")multiple:String,
                     @Field("WagerStore")wagerStore:String,
                     @Field("WagerType")wagerType:String,
                     @Field("TotalMoney")totalMoney:String,
                     @Field("OpenType")openType:String,
                     @Field("Manner")manner:String,
                     @Field("channelid")channelid:String): Call<ResponseBody>

    /**
     * 根据dsl_key创建方案
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.buy.deal.createPlan")
    @Headers("isNeedToken:true")
    fun createPlan(@Field("LotteryType")lotteryType:String,
                   @Field("dsl_key")dslKey:String,
                   @Field("dsl_version")dslVersion:String,
                   @Field("channelid")channelId:String): Call<ResponseBody>

    /**
     * 篮球投注配置
     */
    @GET(value = "I/?method=mc.trade.lottery.baskettouzhu")
    @Headers("isNeedToken:true")
    fun getBasketTouZhu(): Call<BasketTouZhu>

    /**
     * 获取服务器时间
     */
    @GET(value = "I/?method=mc.sys.common.gettime")
    fun getServerTime(): Call<ResponseBody>

    /**
     * Requests the recommended schedule for one sport and parses it as RecommendSchedule. The path
     * is given positionally rather than as value =, which has the same effect in Retrofit. Unlike
     * most data endpoints here it sends no isNeedToken header, and it takes a single sportId
     * query, so the rest of the request comes only from the base URL and any client-wide
     * interceptors.
     */
    @GET("I/?method=mc.data.schedule.RecommendScheduleList")
    fun getRecommendScheduleList(@Query("sportId")sportId:String): Call<RecommendSchedule>

    /**
     * 密码找回，实名信息校验
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.user.findpass.checkrealinfo")
    fun checkRealInfo(@Field("UserName")userName:String, @Field("mdCode")mdCode:String, @Field("mobileStatus")mobileStatus:String, @Field("RealName")realName:String, @Field("IdCard")idCard:String, @Field("requestId")requestId:String): Call<FindPasswordSendSmsResult>

    /**
     * Starts the password-recovery sequence by checking a user name and returns
     * CheckFindPassResult. The later findpass calls, checkRealInfo, findPasswordCheckAuth,
     * findPasswordSetPassword and findPasswordSendSms, all take UserName together with mdCode,
     * mobileStatus and, for most of them, requestId, so callers have to carry these values from
     * step to step themselves, since nothing in this interface links the calls. The device_id
     * defaults to SessionHolder.getDeviceId() as it stands when the call is made, so the steps
     * send one consistent device id only if that value does not change during the flow.
     */
    @GET(value = "I/?method=mc.user.findpass.checkfindpass")
    @Headers("isNeedToken:true")
    fun checkFindPass(@Query("UserName")userName:String, @Query("device_id")deviceId:String=SessionHolder.getDeviceId()): Call<CheckFindPassResult>

    /**
     * 密码找回，身份验证
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.user.findpass.checkAuth")
    fun findPasswordCheckAuth(@Field("UserName")userName:String, @Field("mdCode")mdCode:String, @Field("mobileStatus")mobileStatus:String, @Field("mobileAuth")mobileAuth:String, @Field("requestId")requestId:String, @Field("device_id")deviceId:String=SessionHolder.getDeviceId()): Call<FindPasswordSendSmsResult>

    /**
     * 密码找回，设置新密码
     */
    @FormUrlEncoded
    @Headers("isNeedToken:true")
    @POST(value = "I/?method=mc.user.findpass.setPassword")
    fun findPasswordSetPassword(@Field("UserName")userName:String, @Field("mdCode")mdCode:String, @Field("mobileStatus")mobileStatus:String, @Field("password")password:String, @Field("CPpassword")CPpassword:String, @Field("requestId")requestId:String, @Field("device_id")deviceId:String=SessionHolder.getDeviceId()): Call<FindPasswordSendSmsResult>

    /**
     * 密码找回，发送短信验证码
     */
    @FormUrlEncoded
    @POST(value = "I/?method=mc.user.findpass.sendSMS")
    @Headers("isNeedToken:true")
    fun findPasswordSendSms(@Field("sessid")sessid: String, @Field("UserName")userName: String, @Field("Mobile")mobile: String, @Field("mdCode")mdCode: String, @Field("mobileStatus")mobileStatus: String, @Field("version")version: String="1", @Field("device_id")device_id: String= SessionHolder.getDeviceId()): Call<FindPasswordSendSmsResult>

    /**
     * 获取开奖号码
     */
    @GET(value = "I/?method=mc.lottery.schedule.getpastinfo")
    fun getPastInfo(@Query("lotterytype")lotteryType: String,@Query("num")num:Int): Call<List<PastInfoBean>>

    /**
     * 获取开奖号码，原始ResponseBody
     */
    @GET(value = "I/?method=mc.lottery.schedule.getpastinfo")
    fun getPastInfoRaw(@Query("lotterytype")lotteryType: String,@Query("num")num:Int): Call<ResponseBody>

    /**
     * 获取奖期列表
     */
    @GET(value = "I/?method=mc.lottery.schedule.getfutureinfo")
    fun getFutureInfo(@Query("lotterytype")lotteryType: String): Call<List<FutureInfo>>

    /**
     * 获取赔率收费信息
     */
    @GET(value = "I/?method=mc.data.odds.getoddsfeeinfo")
    @Headers("isNeedToken:true")
    fun getMessage(@Query("type")type: String): Call<ResponseBody>

    /**
     * 退出登录
     */
    @GET(value = "I/?method=public.user.oauth2.loginout")
    @Headers("isNeedToken:true")
    fun logout(): Call<ResponseBody>

    /**
     * 号码走势
     */
    @GET(value = "I/?method=mc.data.chart.GetNumTrendData")
    fun getNumTrendData(@Query("LotteryType")LotteryType: String,@Query("queryCount")queryCount: String): Call<NumTrendData>
}
