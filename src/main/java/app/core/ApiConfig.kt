/*
 * Collects the relative paths and full urls the app calls, and lets one stored setting point all
 * http(s) and ws(s) traffic at another server. hostSetting reads the "apihost" value from the
 * AppPref shared preferences on each call. hosted(HttpUrl) swaps only the scheme, host and port.
 * hosted(String) wraps it by turning ws(s) urls into http(s) for parsing and back again
 * afterwards. mergeCookies and setCookies are separate helpers: one joins cookie strings into a
 * single value, the other writes a cookie into CacheStore under up to two keys.
 */
package app.core

import android.content.Context
import app.util.CacheStore
import com.zendevo.ticai.ZendevoApp
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/**
 * Holds the server endpoints, the host setting and two cookie helpers. Most paths are relative
 * and carry no leading "/". They are joined to a base URL that ends in "/", for example baseUrl
 * plus loginPath.
 */
object ApiConfig {
    /**
     * AppPref key of the one setting that points every host the app names at another server, given
     * as "scheme://host:port". Requests keep their path and query. Unset, each keeps its own host.
     */
    const val hostSettingKey = "apihost"

    /** The server of the host setting, or null when it is unset. */
    @JvmStatic
    fun hostSetting(): HttpUrl? = ZendevoApp.getInstance()
        ?.getSharedPreferences("AppPref", Context.MODE_PRIVATE)
        ?.getString(hostSettingKey, null)
        ?.toHttpUrlOrNull()

    /** The url on the host setting's server: its scheme, host and port replaced, the rest kept. */
    @JvmStatic
    fun hosted(url: HttpUrl): HttpUrl {
        // hostSetting is read afresh on every call, so a changed setting applies to the next url
        // without a restart. It yields null when there is no app instance, when the key is unset,
        // or when its value doesn't parse as an http(s) url. In each of these cases the url comes
        // back untouched.
        val host = hostSetting() ?: return url
        return url.newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
    }

    /**
     * The same for a url string: http(s) and ws(s) urls move to the host setting's server (ws stays
     * ws, wss becomes ws when the setting is http); other urls, such as file urls, are unchanged.
     */
    @JvmStatic
    fun hosted(url: String): String {
        val socket = url.startsWith("ws://") || url.startsWith("wss://")
        val http = (if (socket) "http" + url.removePrefix("ws") else url).toHttpUrlOrNull() ?: return url
        val moved = hosted(http).toString()
        return if (socket) "ws" + moved.removePrefix("http") else moved
    }

    const val baseUrl = "https://as.sportsapp.example/"
    const val usernavigationPath = "sns/home/usernavigation/"
    const val groupListPath = "user/group/getlist/"
    const val lostPath = "lottery/data/lost/"
    const val rankListPath = "soccer/player/getranklist/"
    const val messageAllCountPath = "user/message/allmessagecount"
    const val aggregationCardPath = "sns/home/getaggregationcard"
    const val newDiamondKongPath = "sns/home/getnewdiamondkong"
    const val tagsListPath = "sns/home/tagslist/"
    const val barrageListPath = "sns/home/barragelist"
    const val getGoodNoteListPath = "sns/entity/getgoodnotelist"
    const val recommedAuthorPath = "sns/home/recommedauthor"
    const val confidenceListPath = "sns/home/getconfidencelist"
    const val activityTopAuthorPath = "sns/home/activitytopauthor"
    const val screenAdPath = "ad/game/screenad"
    const val nativeShowPath = "ad/game/nativeshow/"
    const val openScreenAdPath = "sns/home/getopenscreenad/"
    const val searchResultPath = "search/home/result/"
    const val guessAuthorPath = "search/home/guessauthor"
    const val guessYouWantPath = "search/home/guessyouwant"
    const val goodMatchesPath = "sns/home/getgoodmatches"

    const val newNoteListPath = "member/center/newnotelist"
    const val getEditNickTimePath = "member/center/geteditnicktime"
    const val nativeMemberListPath = "member/center/nativememberlist"

    const val snsHomeNoteListPath = "sns/home/noteList"
    const val matchNoteCheckPath = "match/note/check"
    const val snsHomeNewsListPath = "sns/home/newslist"

    const val dataListPath = "soccer/data/getlist"
    const val dataSeasonsPath = "soccer/data/getseasons"
    const val dataPlayerListPath = "soccer/data/getplayerlist"
    const val dataTeamListPath = "soccer/data/getteamlist"
    const val dataTransferListPath = "soccer/data/gettransferlist"
    const val dataTransferPlayerListPath = "soccer/data/gettransferplayerlist"

    const val oddsHistoryPath = "soccer/odds/history/"
    const val oddsChangeListPath = "odds/change/getlist"
    const val oddsChangeDataPath = "soccer/odds/changedata"
    const val euroAsiaDataPath = "I/?method=mc.data.stat.euroasiadata"
    const val ahPath = "I/?method=mc.data.ah.getAh"
    const val ahStatPath = "soccer/ah/stat/"
    const val ahLevelPath = "soccer/ah/level"

    const val teamListPath = "soccer/team/getlist"
    const val leagueStaticPath = "soccer/team/getleaguestatic"
    const val cupStaticPath = "soccer/team/getcupstatic"
    const val topStaticPath = "soccer/team/gettopstatic"
    const val soccerTeamStaticPath = "soccer/team/getstatic"
    const val soccerTeamInfoPath = "soccer/team/getteaminfo"
    const val soccerTeamFormationPath = "soccer/team/getformation"
    const val soccerTeamHeadInfoPath = "soccer/team/getheadinfo/"
    const val playerHeadInfoPath = "soccer/player/getheadinfo/"
    const val clubDataPath = "soccer/player/getclubdata/"
    const val matchFormationPath = "soccer/match/getformation/"
    const val matchHeadInfoPath = "soccer/match/getheadinfo"
    const val matchHeadMorePath = "soccer/match/getheadmore"
    const val matchLivePath = "soccer/match/getlive"
    const val matchTechStatPath = "soccer/match/techstat"
    const val matchEventPath = "soccer/match/event"
    const val transferDataPath = "soccer/player/gettransferdata/"
    const val countryDataPath = "soccer/player/getcountrydata/"
    const val historyDigestPath = "soccer/history/digest/"

    const val yanxuanExpertPath = "soccer/yanxuan/expert"
    const val yanxuanRecommendAuthorPath = "soccer/yanxuan/recommendauthor"
    const val yanxuanOperationProfessorPath = "soccer/yanxuan/operationprofessor"
    const val yanxuanNewChancePath = "soccer/yanxuan/newchance"

    const val statPath = "I/?method=mc.data.stat.getstat"
    const val hoddsStatPath = "I/?method=mc.data.stat.gethoddsstat"
    const val moreStatPath = "I/?method=mc.data.stat.getmorestat"
    const val basketballTechStatPath = "I/?method=mc.data.basketball.techstat"

    const val basketOddsLimitPath = "basketball/wager/BasketOddsLimit/"
    const val basketballHeaderPath = "I/?method=mc.data.basketball.header"
    const val basketTouzhuPath = "I/?method=mc.trade.lottery.baskettouzhu"
    const val attitudeOddsPath = "I/?method=mc.data.attitude.getodds"
    const val attitudeVotePath = "I/?method=mc.data.attitude.vote"
    const val getNotePath = "I/?method=mc.data.attitude.getNote"
    const val oddsFeeInfoPath = "I/?method=mc.data.odds.getoddsfeeinfo"
    const val csGetOddsPath = "I/?method=mc.data.cs.getodds"
    const val oddsGetOddsPath = "I/?method=mc.data.odds.getOdds"
    const val oddsGetHoddsPath = "I/?method=mc.data.odds.gethodds"
    const val oddsCurvesPath = "I/?method=mc.data.odds.getcurves"
    const val oddsGroupListPath = "I/?method=mc.data.odds.getgrouplist"
    const val companyListPath = "I/?method=mc.data.odds.getcompanylist"
    const val addGroupPath = "I/?method=mc.data.odds.addgroup"
    const val deleteGroupPath = "I/?method=mc.data.odds.deletegroup"
    const val customizeBaijiaPath = "I/?method=mc.data.odds.customizebaijia"
    const val basketballLiveListPath = "I/?method=mc.data.basketball.livelist"
    const val matchCardPath = "I/?method=mc.data.match.getcard"
    const val matchNewLineupPath = "I/?method=mc.data.match.getnewlineup"
    const val numTrendDataPath = "I/?method=mc.data.chart.GetNumTrendData"
    const val scoreListPath = "I/?method=mc.live.dc.scoreList"
    const val myBooksPath = "I/?method=mc.data.odds.GetMyBooks"
    const val pricePromotionConfigPath = "I/?method=touch.shuju.attitude.pricepromotionconfig"
    const val sportteryPath = "I/?method=mc.data.schedule.getsporttery"
    const val prizeListPath = "I/?method=mc.data.prizereview.getprizelist"

    const val colourBallListPath = "lottery/data/hot/"
    const val trendPath = "I/?method=mc.data.chart.gettrend"
    const val sportterySchedulePath = "I/?method=mc.data.schedule.getSportterySchedule"
    const val jcInfoPath = "I/?method=mc.live.jc.info"
    const val jcFollowListPath = "I/?method=mc.live.jc.followlist"
    const val zcInfoPath = "I/?method=mc.live.zc.info"

    const val remindRelationPath = "user/relation/getremindrelation/"
    const val getUserIdPath = "I/?method=mc.user.user.getUserID"
    const val userInfoPath = "I/?method=mc.user.userinfo.getinfo"
    const val followIdsPath = "I/?method=mc.score.myattention.FollowIds"
    const val followToListPath = "I/?method=mc.user.relation.getfollowtolist"
    const val followFromListPath = "I/?method=mc.user.relation.getfollowfromlist"
    const val balancePath = "user/account/balance"
    const val customPath = "lottery/data/custom/"
    const val customListPath = "lottery/data/customlist/"
    const val followPath = "I/?method=mc.score.myattention.Follow"
    const val unfollowPath = "I/?method=mc.score.myattention.UnFollow"
    const val leagueListPath = "I/?method=mc.score.league.getlist"
    const val modifyPasswordPath = "I/?method=mc.user.userinfo.modifyPassword"
    const val mobileAuthPath = "I/?method=mc.user.userinfo.GetMobileAuth"
    const val uploadImgPath = "I/?method=mc.user.userinfo.ajaxuploadimg"
    const val userImgPath = "I/?method=mc.user.userinfo.getuserimg"
    const val checkRealInfoPath = "I/?method=mc.user.findpass.checkrealinfo"
    const val findPassSendSmsPath = "I/?method=mc.user.findpass.sendSMS"
    const val checkFindPassPath = "I/?method=mc.user.findpass.checkfindpass"
    const val checkAuthPath = "I/?method=mc.user.findpass.checkAuth"
    const val findPassSetPasswordPath = "I/?method=mc.user.findpass.setPassword"
    const val registerRealPath = "I/?method=mc.user.user.registerReal"
    const val checkSmsPath = "I/?method=mc.user.oauth2.checksms"
    const val loginPath = "I/?method=mc.user.oauth2.login"
    const val loginOutPath = "I/?method=public.user.oauth2.loginout"
    const val phoneVerifyLoginPath = "I/?method=mc.user.oauth2.phoneVerifyLogin"
    const val partnerLoginPath = "I/?method=public.user.partner.login"
    const val sendSmsPath = "I/?method=mc.user.oauth2.sendsms"
    const val smsLoginPath = "I/?method=mc.user.oauth2.smslogin"

    const val gameAdPath = "user/member/gamead"
    const val userMemberUserPath = "user/member/user"
    const val memberHomePath = "user/member/home/"
    const val adFreeTipPath = "user/member/adfreetip"
    const val lotteryBonusPath = "I/?method=mc.data.schedule.getlotterybonus"
    const val serverTimePath = "I/?method=mc.sys.common.gettime"
    const val recommendScheduleListPath = "I/?method=mc.data.schedule.RecommendScheduleList"
    const val goodsBuyInfoPath = "sns/goods/buyinfo"
    const val okBeansInfoPath = "sns/goods/okbeansinfo"
    const val getSchedulePath = "I/?method=mc.data.schedule.getSchedule"
    const val futureInfoPath = "I/?method=mc.lottery.schedule.getfutureinfo"
    const val pastInfoPath = "I/?method=mc.lottery.schedule.getpastinfo"
    const val lotteryDetailPath = "I/?method=mc.lottery.schedule.getlotterydetail"
    const val filterModelPath = "I/?method=mc.data.schedule.FilterModel"
    const val relationFollowPath = "user/relation/follow/"
    const val removeRemindPath = "user/relation/removeremind/"
    const val createRemindPath = "user/relation/createremind/"
    const val accountInfoListPath = "I/?method=mc.user.userinfo.getAccountInfoList"
    const val versionInfoPath = "I/?method=mc.sys.app.versioninfo"
    const val versionDetailPath = "I/?method=mc.sys.app.versiondetail"

    const val columnsPath = "soccer/live/getcolumns"
    const val editColumnsPostPath = "soccer/live/editcolumns"
    const val editColumnsPath = "soccer/live/geteditcolumns"
    const val albumUploadPath = "user/album/upload"
    const val albumDeletePath = "user/album/delete"
    const val albumUploadUserPath = "I/?method=ok.album.user.upload"
    const val cancelPublishPath = "I/?method=ok.album.user.cancelpublish"
    const val delPhotoPath = "I/?method=ok.album.user.delphoto"

    /**
     * A complete url on the same host as baseUrl, usable without a base. hosted(String) still
     * moves it to the host setting's server like any other https url.
     */
    const val upNoteImgUrl = "https://as.sportsapp.example/I/?method=ok.news.file.upnoteimg"
    /**
     * Ends in "/" like baseUrl, so relative paths can be appended to it the same way.
     */
    const val uploadUrl = "https://upload.sportsapp.example/"

    const val circleAddPath = "circle/sns/add"
    const val circleAddTalkPath = "circle/sns/addtalk"
    const val circleGroupListPath = "circle/sns/grouplist"
    const val circleListPath = "sns/feed/circlelist"
    const val randomTalkListPath = "sns/feed/randomtalklist"
    const val hotTalkListPath = "sns/feed/hottalklist"
    const val pushRegPath = "/user/push/reg/"
    const val pushUnbindPath = "user/push/unbind"
    const val checkTokenPath = "user/oauth/checktoken"
    const val identityPath = "user/account/identity"
    const val verifyInfoPath = "user/account/verifyInfo"
    const val applyModifyNicknamePath = "user/account/applymodifynickname"
    const val userFeeAuthPath = "user/info/userfeeauth"
    const val entityDetailPath = "sns/entity/detail"
    const val talkPath = "user/entity/talk"
    const val entityRelayPath = "user/entity/relay"
    const val delSharingPath = "user/entity/delsharing"
    const val delFeedPath = "user/entity/delfeed"
    const val exchangeMatchPath = "soccer/exchange/getmatch/"
    /**
     * Unlike baseUrl this has no trailing "/", so anything appended to it must supply its own.
     */
    const val vxUrl = "https://vx.sportsapp.example"
    /**
     * A file url into the app's assets; hosted(String) returns it unchanged because it is neither
     * http(s) nor ws(s).
     */
    const val indexHtmlUrl = "file:///android_asset/web/index.html"
    const val shareUrlPath = "itou/share/geturl"
    const val authMobilePath = "itou/account/authmobile"
    const val modifyMobilePath = "itou/account/modifymobile"
    const val cancelHasTaxPath = "I/?method=touch.user.cancel.hastax"
    /**
     * The only ws(s) url here. hosted(String) keeps it a socket url, and it becomes ws when the
     * host setting uses http.
     */
    const val wsUrl = "wss://ws.sportsapp.example/broad"

    const val accountApi = "https://account.sportsapp.example/api/"
    const val textCaptchaPath = "?method=api.account.captcha.getTextCaptcha"
    const val checkTextCaptchaPath = "?method=api.account.captcha.checkTextCaptcha"
    const val safeGetPath = "?method=api.account.safe.get"
    const val safeCheckPath = "?method=api.account.safe.check"

    const val userEntityLikePath = "user/entity/like"
    const val getUserCanUseCouponPath = "user/coupon/getusercanusecoupon"
    const val checkWagerTimePath = "sns/entity/checkwagertime"
    const val getEntityCouponPath = "user/coupon/entitycoupon"

    const val getOkBeansInfoUserPath = "user/account/okbeansinfo"
    /**
     * msUrl, mpUrl and userProfileUrl end in "/" and can take relative paths the same way baseUrl
     * does.
     */
    const val msUrl = "https://ms.sportsapp.example/"
    const val zhanjiUrl = "https://f.sportsapp.example/zhanji"
    const val mpUrl = "https://mp.sportsapp.example/"
    const val feedbackUrl = "https://f.sportsapp.example/feedback/index/main"
    const val animationLiveUrl = "https://f.sportsapp.example/animationlive?matchid="
    /**
     * Names a .php file; like the other paths it is relative and needs a base ending in "/".
     */
    const val releaseVersionPath = "release/getver.php"
    const val subscribedListOfUserPath = "I/?method=mc.util.event.getSubscribedListOfUser"
    const val subscribePath = "I/?method=mc.util.event.subscribe"
    const val unsubscribePath = "I/?method=mc.util.event.unsubscribe"
    const val genTokenIdPath = "I/?method=mc.util.event.gentokenid"
    const val userPayLockInfoPath = "user/account/userpaylockinfo"
    const val memeCheckPath = "meme/sns/check"
    const val circleSharePath = "circle/sns/share"
    const val snsAddPath = "meme/sns/add"
    const val userProfileCollectPath = "sportsapp-userprofile-collection/data/v2/collect"
    const val userProfileUrl = "https://userprofile.sportsapp.example/"
    const val paidTipsPath = "match/note/paidtips"
    const val commentAddPath = "meme/comment/add"
    const val circleCommentAddPath = "circle/comment/add"
    const val circleLikePath = "circle/sns/like"

    const val basketballSeasonsPath = "basketball/data/getseasons"
    const val basketballListPath = "basketball/data/getlist"
    const val myPaidPath = "user/user/getmypaid"

    const val createDslKeyPath = "I/?method=mc.buy.deal.createDslKey"
    const val createPlanPath = "I/?method=mc.buy.deal.createPlan"
    const val sportProcessPath = "I/?method=mc.trade.lottery.sportprocess"
    const val lotteryProcessPath = "I/?method=mc.trade.lottery.process"
    const val publishWagerPath = "I/?method=mc.trade.lottery.publishwager"

    const val getHistoryListPath = "I/?method=mc.score.history.gethistorylist"
    const val getHistoryPath = "I/?method=mc.score.history.gethistory"

    const val setAutoUploadPath = "user/info/setautoUpload"

    const val cashierPath = "jingcai/common/cashier"

    const val okBeansTopUpPath = "trade/okbeans/topup"
    const val okBeansChangePath = "trade/okbeans/change"

    const val payRoutePath = "trade/pay/payroute"
    const val goodsStatusPath = "trade/order/goodsstatus"
    const val buyPath = "trade/pay/buy"
    const val creatGoodsPath = "trade/pay/creategoods"

    /**
     * HTTP header names are case-insensitive, so OkHttp header lookups match the lowercase
     * "set-cookie" as well as the capitalised "Cookie".
     */
    const val setCookieHeader = "set-cookie"
    const val cookieHeader = "Cookie"
    const val videoCallbackPath = "user/video/callback"
    const val videoCheckPath ="user/video/check"

    const val billdetailPath ="user/account/billdetail"
    const val billListPath ="user/account/billlist"
    const val totalBillsPath ="user/account/totalbills"
    const val blockDateListPath ="user/account/blockdatelist"

    const val autoUploadPath ="user/info/autoUpload"

    /**
     * Joins the entries of the given cookie strings into one ";"-separated string,
     * keeping each distinct entry only once.
     */
    fun mergeCookies(cookies: List<String>):String{
        val sb = StringBuilder()
        // A HashSet drops repeats both across the inputs and within one string, but it keeps no
        // order. Entries come out in hash order, not in the order they were given.
        val elements = HashSet<String>()
        // Splits on ";" with no trimming, so " b=2" and "b=2" count as different entries.
        // dropLastWhile removes only empty pieces at the end: "a=1;b=2;" yields two entries, while
        // "a=1;;b=2" keeps an empty entry in the middle.
        cookies.map { it.split(";".toRegex()).dropLastWhile { part -> part.isEmpty() }.toTypedArray() }.forEach{
            it.filterNot {
                elements.contains(it)
            }.forEach{
                elements.add(it)
            }
        }
        // Every entry, the last included, is followed by ";" here, and the trailing one is removed
        // below. Example: ["a=1;b=2", "b=2;c=3"] gives "a=1;b=2;c=3;" (in hash order) before
        // trimming.
        elements.forEach{
            sb.append(it).append(";")
        }
        // Removes a ";" only when it is the final character, turning the example into
        // "a=1;b=2;c=3".
        var ix = sb.lastIndexOf(";")
        if (sb.length - 1 == ix)
            sb.deleteCharAt(ix)
        return sb.toString()
    }

    /** Stores the cookie under each given key; stops at the first key that is null. */
    fun setCookies(account: String?, huiyuan: String?, cookie: String){
        // With no account key nothing is stored, even when huiyuan is given, because the method
        // returns before reaching it.
        account ?:return 
        // The account string itself serves as the key.
        CacheStore.store.encode(account,cookie)
        huiyuan?:return
        // The same cookie string goes under the huiyuan key too, so both keys are given identical
        // values.
        CacheStore.store.encode(huiyuan,cookie)
    }

}
