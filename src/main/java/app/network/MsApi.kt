/*
 * Retrofit declaration of the sports-data, match, community, user and trade endpoints, with paths
 * relative to the client's base URL. Suspend methods return an ApiResponse wrapper to coroutine
 * callers. Call methods hand back a bare entity to enqueue callers, as AdManager.claimReward does
 * with rewardVideoSuccessCallback. Nullable query and field values drop out of the request,
 * non-null ones are always sent, and methods annotated isNeedToken:true carry that header. Several
 * writes, such as publishing, commenting and top-up, go through GET with their values in the query
 * string.
 */
package app.network

import com.zendevo.architecture.entity.ApiResponse
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.BaskScheduleEntity
import com.zendevo.architecture.entity.CheckTokenEntity
import com.zendevo.architecture.entity.CheckTopicEntity
import com.zendevo.architecture.entity.CircleLikeEntity
import com.zendevo.architecture.entity.CircleListEntity
import com.zendevo.architecture.entity.CircleTopicEntity
import com.zendevo.architecture.entity.ColumEntity
import com.zendevo.architecture.entity.CountryItem
import com.zendevo.architecture.entity.ExchangeInfo
import com.zendevo.architecture.entity.ExpertArenaEntity
import com.zendevo.architecture.entity.FormationInfo
import com.zendevo.architecture.entity.HeadMoreEntity
import com.zendevo.architecture.entity.HomeNoteEntity
import com.zendevo.architecture.entity.LiveInfo
import com.zendevo.architecture.entity.LotteryNoteEntity
import com.zendevo.architecture.entity.MatchHeaderInfo
import com.zendevo.architecture.entity.MatchLeague
import com.zendevo.architecture.entity.OddsChange
import com.zendevo.architecture.entity.PlayClubInfo
import com.zendevo.architecture.entity.PlayDetailsInfo
import com.zendevo.architecture.entity.PlayRankInfo
import com.zendevo.architecture.entity.PlayTransferInfo
import com.zendevo.architecture.entity.PlayerInfo
import com.zendevo.architecture.entity.PlayerTransferInfo
import com.zendevo.architecture.entity.PurchasedEntity
import com.zendevo.architecture.entity.RecommendAggregationEntity
import com.zendevo.architecture.entity.ScheduleData
import com.zendevo.architecture.entity.SeasonInfo
import com.zendevo.architecture.entity.StrictAuthorEntity
import com.zendevo.architecture.entity.StrictChanceEntity
import com.zendevo.architecture.entity.StrictExpertBodyEntity
import com.zendevo.architecture.entity.StrictExpertEntity
import com.zendevo.architecture.entity.TabChannel
import com.zendevo.architecture.entity.TeamAllData
import com.zendevo.architecture.entity.TeamHeaderInfo
import com.zendevo.architecture.entity.TeamInfo
import com.zendevo.architecture.entity.TeamLineupData
import com.zendevo.architecture.entity.TeamScheduleData
import com.zendevo.architecture.entity.TeamStaticInfo
import com.zendevo.architecture.entity.TopUpResultEntity
import com.zendevo.architecture.entity.TransferInfo
import com.zendevo.architecture.entity.VideoCheckResultEntity

import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The server sees the query and field names, not the Kotlin parameter names; for example,
 * checkVideo's type goes out as product_type. Kotlin default arguments only fill in the value on
 * the caller's side, so rewardVideoSuccessCallback with chance_type and serial_no left at their
 * defaults still sends chance_type= and serial_no= as empty parameters. Retrofit URL-encodes query
 * values, so spaces and non-ASCII text in content or talk are escaped. A trailing slash in a path
 * such as soccer/team/getheadinfo/ stays in the request URL.
 */
interface MsApi {
    /**
     * leagueId and seasonId are both optional here. Passing null for either leaves it out of the
     * query rather than sending zero.
     */
    @GET("basketball/data/getlist")
    suspend fun getBasketballSchedule(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<BaskScheduleEntity>

    /**
     * Soccer counterpart of the basketball schedule, with the same null rule, but its answer is
     * ScheduleData rather than BaskScheduleEntity. For example, getSoccerSchedule(12, null)
     * requests soccer/data/getlist?leagueId=12 with no seasonId.
     */
    @GET("soccer/data/getlist")
    suspend fun getSoccerSchedule(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<ScheduleData>

    /**
     * leagueId is a String here, while the schedule calls above take an Int for the same parameter
     * name.
     */
    @GET("basketball/data/getseasons")
    suspend fun getBasketballSeasons(@Query("leagueId") leagueId: String?): ApiResponse<List<SeasonInfo>>

    /**
     * Same shape as getBasketballSeasons. A null leagueId sends the request with no query at all,
     * and the seasons come back as a list inside ApiResponse.
     */
    @GET("soccer/data/getseasons")
    suspend fun getSoccerSeasons(@Query("leagueId") leagueId: String?): ApiResponse<List<SeasonInfo>>


    /**
     * The header annotation adds a fixed "isNeedToken: true" header to every request from this
     * method.
     */
    @Headers("isNeedToken:true")
    @GET("soccer/live/getcolumns")
    suspend fun getColumns(@Query("type") type: String): ApiResponse<List<TabChannel>>


    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("soccer/live/geteditcolumns")
    suspend fun getEditColumns(
        @Field("type") type: String,
        @Field("access_token") access_token: String?
    ): ApiResponse<ColumEntity>

    /**
     * leagueIds travels as one string field. The response is List<Any>, so its elements arrive
     * untyped and callers must not expect entity objects.
     */
    @Headers("isNeedToken:true")
    @FormUrlEncoded
    @POST("soccer/live/editcolumns")
    suspend fun editColumns(
        @Field("leagueIds") leagueIds: String?,
        @Field("type") type: String?,
        @Field("access_token") access_token: String?
    ): ApiResponse<List<Any>>

    /**
     * Methods returning Call send nothing until execute() or enqueue(). A Call can run only once,
     * so a retry needs clone().
     */
    @Headers("isNeedToken:true")
    @GET("circle/sns/grouplist")
    fun getCircleGroupList(): Call<CircleListEntity>

    /**
     * content is a query parameter on a GET, so the user's text is URL-encoded into the URL itself
     * and long text makes a long URL.
     */
    @Headers("isNeedToken:true")
    @GET("circle/sns/addtalk")
    fun addCircleTalk(@Query("content") content: String): Call<CircleTopicEntity>

    /**
     * All four parameters are non-null Strings. An empty album_id is sent as "album_id=" rather
     * than being left out.
     */
    @GET("circle/comment/add")
    @Headers("isNeedToken:true")
    fun addCircleComment(
        @Query("entity_id") entity_id: String,
        @Query("entity_type") entity_type: String,
        @Query("content") content: String,
        @Query("album_id") album_id: String
    ): Call<BaseResponseResult>

    /**
     * The draft text goes into the query as content, URL-encoded the same way as in addCircleTalk.
     * The outcome comes back in a CheckTopicEntity rather than the plain BaseResponseResult.
     */
    @Headers("isNeedToken:true")
    @GET("meme/sns/check")
    fun checkTopic(@Query("content") content: String): Call<CheckTopicEntity>

    /**
     * Unlike likeCircle below, this request carries no isNeedToken header.
     */
    @GET("circle/sns/share")
    fun shareCircle(
        @Query("entity_id") entity_id: String,
        @Query("entity_type") entity_type: String
    ): Call<BaseResponseResult>


    /**
     * source defaults to "mc" through the Kotlin default argument, so callers that omit it still
     * send source=mc.
     */
    @Headers("isNeedToken:true")
    @GET("circle/sns/add")
    fun publishCircle(
        @Query("id") id: String, @Query("group_id") group_id: String,
        @Query("talk") talk: String, @Query("content") content: String,
        @Query("album_id") album_id: String, @Query("entity_id") entity_id: String,
        @Query("entity_type") entity_type: String,
        @Query("source") source: String = "mc"
    ): Call<BaseResponseResult>


    /**
     * Identifies the item by the same entity_id and entity_type pair as shareCircle. It returns a
     * CircleLikeEntity instead of a BaseResponseResult.
     */
    @Headers("isNeedToken:true")
    @GET("circle/sns/like")
    fun likeCircle(
        @Query("entity_id") entity_id: String,
        @Query("entity_type") entity_type: String
    ): Call<CircleLikeEntity>


    /**
     * The suspend form returns the parsed body directly. A non-2xx response makes the call throw
     * instead of returning.
     */
    @Headers("isNeedToken:true")
    @GET("user/oauth/checktoken")
    suspend fun checkToken(): ApiResponse<CheckTokenEntity>

    /**
     * This calls the same endpoint as checkToken. Here the Call wraps
     * ApiResponse<CheckTokenEntity>, while the other Call methods wrap a bare entity type.
     */
    @Headers("isNeedToken:true")
    @GET("user/oauth/checktoken")
    fun checkTokenCall(): Call<ApiResponse<CheckTokenEntity>>


    /**
     * matchId and pid are non-null Ints, so both are always present in the query.
     */
    @GET("odds/change/getlist")
    fun getOddsChanges(
        @Query("matchId") matchId: Int,
        @Query("type") type: String,
        @Query("pid") pid: Int
    ): Call<OddsChange>

    @GET("sns/entity/getgoodnotelist")
    @Headers("isNeedToken:true")
    suspend fun getGoodNoteList(
        @Query("match_id") match_id: Int?,
        @Query("league_name") league_name: String?,
        @Query("page") page: Int?,
        @Query("sport_id") sport_id: String?
    ): ApiResponse<List<LotteryNoteEntity>>

    /**
     * Takes no parameters and sends no isNeedToken header. The answer is a bare ExpertArenaEntity,
     * not wrapped in ApiResponse. As with the other Call methods, a non-2xx reply still reaches
     * onResponse, but with a null body; AdManager.claimReward maps that case to -1.
     */
    @GET("sns/home/activitytopauthor")
    fun getActivityTopAuthors(): Call<ExpertArenaEntity>

    /**
     * There is no page parameter, so the whole home note data arrives in one HomeNoteEntity.
     */
    @GET("sns/home/noteList")
    suspend fun getHomeNoteList(): ApiResponse<HomeNoteEntity>


    /**
     * These three expert lists send no isNeedToken header, unlike getRecommendAuthors below.
     */
    @GET("soccer/yanxuan/expert")
    suspend fun getExperts(): ApiResponse<List<StrictExpertEntity>>

    /**
     * Returns StrictExpertBodyEntity items, an element type distinct from the StrictExpertEntity
     * of getExperts, so the two lists are parsed separately.
     */
    @GET("soccer/yanxuan/operationprofessor")
    suspend fun getOperationProfessors(): ApiResponse<List<StrictExpertBodyEntity>>

    /**
     * There is no paging parameter, so the full list of StrictChanceEntity arrives in one
     * response.
     */
    @GET("soccer/yanxuan/newchance")
    suspend fun getNewChances(): ApiResponse<List<StrictChanceEntity>>

    /**
     * Answers with one StrictAuthorEntity object rather than a list, unlike the three calls above.
     */
    @Headers("isNeedToken:true")
    @GET("soccer/yanxuan/recommendauthor")
    suspend fun getRecommendAuthors(): ApiResponse<StrictAuthorEntity>

    /**
     * A null entityType or page omits that parameter from the request.
     */
    @Headers("isNeedToken:true")
    @GET("user/user/getmypaid")
    suspend fun getPurchasedList(
        @Query("entityType") entityType: String?,
        @Query("page") page: Int?
    ): ApiResponse<List<PurchasedEntity>>

    /**
     * Takes no header and no parameters. In the team, player and match calls that follow, a
     * non-null Int is always sent; examples are teamId, sportId in getMatchHeaderInfo, and limit.
     * Nullable ids, type, page, sort and year drop out when null, so getTransferPlayerList(1,
     * null, null, null, null, 20) asks for leagueId=1&limit=20. The suspend calls among them
     * return ApiResponse. getHeadToHeadMore, checkVideo, rewardVideoSuccessCallback, addMemeTalk,
     * addMemeComment and topUpOkBeans are Call methods that return a bare entity.
     */
    @GET("sns/home/getaggregationcard")
    fun getAggregationCard(): Call<RecommendAggregationEntity>


    // API: /soccer/team/getteaminfo
    @GET("soccer/team/getteaminfo")
    suspend fun getTeamInfo(
        @Query("teamId") teamId: Int
    ): ApiResponse<TeamAllData>

    // API: /soccer/data/gettransferlist
    @GET("soccer/data/gettransferlist")
    suspend fun getTransferList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<List<TransferInfo>>

    // API: /soccer/data/gettransferplayerlist
    @GET("soccer/data/gettransferplayerlist")
    suspend fun getTransferPlayerList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("teamId") teamId: Int?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<List<PlayerTransferInfo>>

    // API: /soccer/data/getplayerlist
    @GET("soccer/data/getplayerlist")
    suspend fun getPlayerList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<List<PlayerInfo>>

    // API: /soccer/data/getteamlist
    @GET("soccer/data/getteamlist")
    suspend fun getSoccerTeamList(
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?,
        @Query("type") type: String?,
        @Query("page") page: Int?,
        @Query("limit") limit: Int
    ): ApiResponse<List<TeamInfo>>

    // API: /soccer/team/getheadinfo
    @GET("soccer/team/getheadinfo/")
    suspend fun getTeamHeaderInfo(@Query("teamId") teamId: Int): ApiResponse<TeamHeaderInfo>

    // API: /soccer/team/getstatic
    @GET("soccer/team/getstatic")
    suspend fun getTeamStatic(@Query("teamId") teamId: Int): ApiResponse<TeamStaticInfo>

    // API: /soccer/player/getheadinfo
    @GET("soccer/player/getheadinfo/")
    suspend fun getPlayerHeaderInfo(@Query("playerId") playerId: Int?): ApiResponse<PlayDetailsInfo>

    // API: /soccer/player/gettransferdata
    @GET("soccer/player/gettransferdata/")
    suspend fun getPlayerTransferData(@Query("playerId") playerId: Int?): ApiResponse<PlayTransferInfo>

    // API: /soccer/player/getclubdata
    @GET("soccer/player/getclubdata/")
    suspend fun getPlayerClubData(
        @Query("playerId") playerId: Int?,
        @Query("leagueSeasonId") leagueSeasonId: String?
    ): ApiResponse<PlayClubInfo>

    // API: /soccer/player/getranklist
    @GET("soccer/player/getranklist/")
    suspend fun getPlayerRankList(
        @Query("position") position: String?,
        @Query("sort") sort: String?
    ): ApiResponse<List<PlayRankInfo>>


    // API: /soccer/player/getcountrydata
    @GET("soccer/player/getcountrydata/")
    suspend fun getPlayerCountryData(@Query("playerId") playerId: Int?): ApiResponse<List<CountryItem>>

    // API: /soccer/team/getlist
    @GET("soccer/team/getlist")
    suspend fun getTeamSchedule(
        @Query("teamId") teamId: Int,
        @Query("leagueSeasonId") leagueSeasonId: String?
    ): ApiResponse<TeamScheduleData>

    // API: /soccer/team/gettopstatic
    @GET("soccer/team/gettopstatic")
    suspend fun getTeamTopStats(
        @Query("teamId") teamId: Int,
        @Query("year") year: String?
    ): ApiResponse<MatchLeague>


    // API: /soccer/team/getleaguestatic
    @GET("soccer/team/getleaguestatic")
    suspend fun getTeamLeagueStats(
        @Query("teamId") teamId: Int,
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<MatchLeague>

    // API: /soccer/team/getcupstatic
    @GET("soccer/team/getcupstatic")
    suspend fun getTeamCupStats(
        @Query("teamId") teamId: Int,
        @Query("leagueId") leagueId: Int?,
        @Query("seasonId") seasonId: Int?
    ): ApiResponse<MatchLeague>

    // API: /soccer/team/getformation
    @GET("soccer/team/getformation")
    suspend fun getTeamFormation(@Query("teamId") teamId: Int): ApiResponse<TeamLineupData>


    /**
     * API: /soccer/match/getlive
     */
    @GET("soccer/match/getlive")
    suspend fun getLiveMatch(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?
    ): ApiResponse<LiveInfo>

    /**
     * API: /soccer/match/getheadinfo
     */
    @GET("soccer/match/getheadinfo")
    suspend fun getMatchHeaderInfo(
        @Query("matchId") matchId: Int,
        @Query("sportId") sportId: Int
    ): ApiResponse<MatchHeaderInfo>

    /**
     * matchId is a String here, while the other match calls take an Int. homeId and awayId are
     * required Ints.
     */
    @GET("soccer/match/getheadmore")
    fun getHeadToHeadMore(
        @Query("matchId") matchId: String,
        @Query("homeId") homeId: Int,
        @Query("awayId") awayId: Int
    ): Call<HeadMoreEntity>

    /**
     * API: /soccer/match/getformation
     */
    @GET("soccer/match/getformation/")
    suspend fun getMatchFormation(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int
    ): ApiResponse<FormationInfo>

    /**
     * API: /soccer/match/event
     */
    @GET("soccer/match/event")
    suspend fun getMatchEvents(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?
    ): ApiResponse<ArrayList<LiveInfo.EventLiveInfo>>

    /**
     * API: /soccer/match/techstat
     */
    @GET("soccer/match/techstat")
    suspend fun getMatchTechStats(
        @Query("matchId") matchId: Int?,
        @Query("sportId") sportId: Int?
    ): ApiResponse<LiveInfo.StatisticInfoData>

    /**
     * API: soccer/exchange/getmatch
     */
    @GET("soccer/exchange/getmatch/")
    suspend fun getExchangeMatch(
        @Query("matchId") matchId: Int?
    ): ApiResponse<ExchangeInfo>


    /**
     * API: user/video/check
     */
    @Headers("isNeedToken:true")
    @GET("user/video/check")
    fun checkVideo(@Query("product_type") type: String): Call<VideoCheckResultEntity>


    /**
     * API: user/video/callback
     */
    @Headers("isNeedToken:true")
    @GET("user/video/callback")
    fun rewardVideoSuccessCallback(
        @Query("app_key") app_key: String,
        @Query("product_type") product_type: String,
        @Query("chance_type") chance_type: String = "",
        @Query("serial_no") serial_no: String = "",
        @Query("stime") stime: String,
        @Query("signature") signature: String
    ): Call<VideoCheckResultEntity>

    /**
     * This publishes through a GET with the text in the query string, like the circle calls above.
     * An empty album_id is still sent as an empty parameter.
     */
    @GET("meme/sns/add")
    @Headers("isNeedToken:true")
    fun addMemeTalk(
        @Query("id") id: String,
        @Query("talk") talk: String,
        @Query("content") content: String,
        @Query("album_id") album_id: String
    ): Call<BaseResponseResult>

    /**
     * Same shape as addCircleComment, but posted under the meme path.
     */
    @GET("meme/comment/add") @Headers("isNeedToken:true")
    fun addMemeComment(
        @Query("entity_id") entity_id: String,
        @Query("entity_type") entity_type: String,
        @Query("content") content: String,
        @Query("album_id") album_id: String
    ): Call<BaseResponseResult>

    /**
     * amount and pay_id are non-null Ints and pay_name is a non-null String, so all three always
     * appear in the query.
     */
    @GET("trade/okbeans/topup")
    @Headers("isNeedToken:true")
    fun topUpOkBeans(
        @Query("amount") amount: Int,
        @Query("pay_id") pay_id: Int,
        @Query("pay_name") pay_name: String
    ): Call<TopUpResultEntity>
}
