/*
 * Builds the addresses of the app's web pages by joining fixed host and path constants with ids,
 * types and optional query values supplied by the caller. The constants hang off two hosts,
 * baseUrl and asBaseUrl, plus a few full addresses. Each builder fills a fresh StringBuffer
 * starting from one constant and appends segments in a fixed order, skipping any argument that is
 * null. No state is kept between calls, so the builders can be called in any order. The two match
 * note builders also write a query string whose first separator depends on whether timeId was
 * given.
 */
package app.core

import com.blankj.utilcode.util.LogUtils
import com.zendevo.architecture.entity.BasketBallHeaderEntity
import com.zendevo.architecture.entity.MatchHeaderInfo

object UrlRoutes {

    /**
     * Ends with a slash, so every path joined to it starts without one.
     */
    const val baseUrl = "https://p.scores.example/"

    const val sportsBaseUrl = "https://sports.scores.example/"

    /* 比赛详情页 */
    const val matchPathUrl = "${baseUrl}match/"

    /**
     * Each of these ends in "id=", so the caller appends the id value directly; nothing here
     * encodes it.
     */
    const val detailNewsUrl = "${baseUrl}detail/news?id="
    const val detailTalkUrl = "${baseUrl}detail/talk?id="
    const val detailTaiduUrl = "${baseUrl}detail/taidu?id="
    const val detailTuidanUrl = "${baseUrl}detail/tuidan?id="

    /* 赔率变化 */
    const val oddsTrendUrl = "${baseUrl}odds/trend/"

    const val feedbackUrl = baseUrl + "feedback/"
    const val taiduUrl = baseUrl + "taidu"
    const val tuidanUrl = baseUrl + "tuidan"
    const val forecastListUrl = baseUrl + "yuce/list?type="
    const val hotballUrl = baseUrl + "hotball?type="
    const val ladderActivityUrl = baseUrl + "activity/ladder/main"
    const val circleRecommendUrl = baseUrl + "circle/recommend"
    const val circleMessageUrl = baseUrl + "circle/message"
    const val circleRemarkUrl = baseUrl + "circle/remark"
    const val circleDetailUrl = baseUrl + "circle/detail"
    const val circleLevelUrl = baseUrl + "circle/level"
    const val circleAttentionUrl = baseUrl + "circle/attention"
    const val circleFansUrl = baseUrl + "circle/fans"
    const val mineUrl = baseUrl + "mine/"
    const val mineCircleUrl = baseUrl + "mine/circle"
    const val pointsUrl = baseUrl + "jifen/"
    const val goodsUrl = baseUrl + "goods/"
    const val goodsOpeibaoUrl = baseUrl + "goods/opeibao/"
    const val saveProjectUrl = baseUrl + "saveproject/"
    const val saveProjectDetailUrl = baseUrl + "saveproject/detail?id="
    const val saveProjectNumberDetailUrl = baseUrl + "saveproject/number/detail?id="
    const val saveProjectDetailQueryUrl = baseUrl + "saveproject/detail?id="
    const val warnUrl = baseUrl + "warn/"
    const val recordUrl = baseUrl + "zhanji/"
    const val detailUrl = baseUrl + "detail/"
    const val messageUrl = "${baseUrl}message"
    const val kitUrl = "${baseUrl}kit"
    const val matchUrl = baseUrl + "match/"  //通用路径
    const val moneyListUrl = baseUrl + "money/list"
    const val rechargeListUrl = baseUrl + "recharge/list"
    const val integralUrl = "${baseUrl}integral/"
    const val rechargeDocsUrl = baseUrl + "docs/recharge"
    const val leagueFootballUrl = "${baseUrl}leaguefootball/"
    const val circleIndexUrl = "${baseUrl}circle/index"
    const val pHostPrefix = "https://p"

    /* 奖期详情 */
    const val prizeDetailUrl = "${baseUrl}prize/detail/"

    /* 篮球比赛详情页 */
    const val basketballMatchUrl = "${baseUrl}matchBasketball/"

    /**
     *篮球 leagueBasketball
     */
    const val basketballLeagueUrl = "${baseUrl}leagueBasketball/"

    /**
     * 特殊路径
     */
    const val nzheliActivityUrl = "https://as.matchhub.example/activity/nzheli/"
    const val dataFourUrl = "https://p.scores.example/data/four"

          /**
           * Second host; the constants down to asOddsTrendUrl are built on it, while
           * descriptionUrl and statisticalUrl below still use baseUrl.
           */
          const val asBaseUrl = "https://as.matchhub.example/"
          const val asMatchUrl = asBaseUrl + "match/"
          const val asHomepageUrl = asBaseUrl + "homepage/"
          const val asArticleUrl = asBaseUrl + "detail/article/"
          const val asNoteUrl = asBaseUrl + "detail/note/"
          const val payListUrl = asBaseUrl + "payment/paylist/"
          const val payDetailUrl = asBaseUrl + "payment/paydetail/"
          const val payNoteUrl = asBaseUrl + "payment/paynote/"
          const val aboutSettingUrl = asBaseUrl + "about/setting/"
          const val contactUsUrl = asBaseUrl + "about/contactus"
          const val asTeamUrl = "${asBaseUrl}team/"
          const val asOddsTrendUrl = asBaseUrl +"odds/trend/"
          const val descriptionUrl = baseUrl + "description/"
          const val statisticalUrl = baseUrl + "statistical/"
          const val userEditUrl =  "https://as.matchhub.example/user/edit"

    /**
     * 拼接nzheli活动页url
     * @return url
     */
    fun buildNzheliActivityUrl(): String {
        // Returns nzheliActivityUrl unchanged; nothing else is appended.
        var buffer = StringBuffer()
        buffer.append(nzheliActivityUrl)
        return buffer.toString()
    }

    /**
     * 拼接赔率趋势页的url
     * @param sportId 比赛类型(1足球，8篮球)
     * @param matchId 赛事(或比赛)ID
     * @param companyId     公司ID
     * @return url
     */
    fun buildOddsTrendUrl(type: String, sportId: Int, matchId: String?, companyId: Int?, isStart: Int): String {
        // Segments go in the order type, sportId, matchId, companyId, isStart, e.g. type "ou",
        // sportId 1, matchId "55", companyId 3, isStart 0 gives asOddsTrendUrl + "ou/1/55/3/0". A
        // null matchId or companyId drops that segment, so the later values move one place left.
        var buffer = StringBuffer()
        buffer.append(asOddsTrendUrl)
        buffer.append(type)
        buffer.append("/$sportId")
        matchId?.also {
            buffer.append("/$matchId")
        }
        companyId?.also {
            buffer.append("/$it")
        }
        buffer.append("/$isStart")
        // Logs the finished address at error level on every call.
        LogUtils.e("LLLLCCCCCC", "URL->$buffer")
        return buffer.toString()
    }

    /**
     * Only the types "note" and "integral" choose a host: "note" uses matchUrl, and "integral"
     * uses asMatchUrl plus the sport. With any other type the result is only "id/type". Example:
     * matchId "55", type "integral", sportId 8 gives asMatchUrl + "8/55/integral".
     */
    fun buildMatchUrl(matchId: String?, type: String, sportId: Int = 1): String {
        var buffer = StringBuffer()
        when (type) {
            "note" -> {
                buffer.append(matchUrl)
            }
            "integral" -> {
                buffer.append(asMatchUrl)
                buffer.append("$sportId/")   //用/{sportId}来区分足球篮球
            }
        }
        matchId?.also {
            buffer.append(it + "/")
        }
        // The type is always the last path segment and comes after the id.
        buffer.append(type)
        return buffer.toString()
    }


    /**
     * 拼接比赛详情url
     * @param matchId 赛事(或比赛)ID
     *  @return url
     */
    fun buildMatchNoteUrl(matchId: String?, headerInfo: MatchHeaderInfo?, timeId: String?): String {
        // Builds matchUrl + "id/note/" and then an optional query made from timeId and the header
        // fields; with neither, no query is written.
        var buffer = StringBuffer()
        buffer.append(matchUrl)
        matchId?.also {
            buffer.append(it + "/")
        }
        buffer.append("note/")      //注意这里加了一个分隔符
        timeId?.also {
            // The "?" is written here only when timeId is present; otherwise the first header
            // parameter's "&" is turned into "?".
            buffer.append("?timeId=$it")
        }
        headerInfo?.also {
            // Marks where the first header parameter starts, so its leading "&" can be turned into
            // "?" later.
            val queryStart = buffer.length
            if (it.homeName != null) {
                buffer.append("&homeName=${it.homeName}")
            }

            if (it.awayName != null) {
                buffer.append("&awayName=${it.awayName}")
            }
            if (it.eventId != null) {
                buffer.append("&eventId=${it.eventId}")
            }
            // sportId=1 is always written, so the header block adds at least one parameter and the
            // character at queryStart is always an "&". Example: timeId null, homeName "A",
            // eventId "9" gives matchUrl + "55/note/?homeName=A&eventId=9&sportId=1". Names are
            // appended without URL encoding.
            buffer.append("&sportId=1")
            // When timeId is present, "?timeId=" has already opened the query, so the "&" stays in
            // place.
            if (timeId == null) buffer.setCharAt(queryStart, '?')
        }
        return buffer.toString()
    }


    /**个人主页*/
    fun buildHomepageUrl(id: String?): String {
        var buffer = StringBuffer()
        buffer.append(asHomepageUrl)
        id?.also {
            buffer.append(it)
        }
        return buffer.toString()
    }

    /**文章**/
    fun buildArticleUrl(type: String?, id: String?): String {
        var buffer = StringBuffer()
        buffer.append(asArticleUrl)
        type?.also {
            buffer.append(it)
        }
        id?.also {
            buffer.append("/${it}")
        }
        return buffer.toString()
    }

    /**注*/
    fun buildNoteUrl(id: String?): String {
        var buffer = StringBuffer()
        buffer.append(asNoteUrl)
        id?.also {
            buffer.append(it)
        }
        return buffer.toString()
    }


    /**
     * Only the exact lowercase "toto" skips the "match/" segment. Example: type "wdl", lotteryNum
     * "123" gives prizeDetailUrl + "match/wdl/123".
     */
    fun buildPrizeUrl(type: String, lotteryNum: String?): String {
        var buffer = StringBuffer()
        buffer.append(prizeDetailUrl)
        if (type != "toto") {
            buffer.append("match/")
        }
        buffer.append(type)
        lotteryNum?.also {
            buffer.append("/$it")
        }
        return buffer.toString()
    }

    /**篮球联赛*/
    fun buildBasketballLeagueUrl(type: String?, leagueId: String?, seasonId: String?): String {
        // Each id that is present is followed by "/", so the type comes straight after the last
        // one.
        var buffer = StringBuffer()
        buffer.append(basketballLeagueUrl)
        leagueId?.also {
            buffer.append(it).append("/")
        }
        seasonId?.also {
            buffer.append(it).append("/")
        }
        buffer.append(type)
        return buffer.toString()
    }

    /**
     * The query is added only when type is "note", and it follows the same rule as
     * buildMatchNoteUrl but with sportId=8. For other types the result is just basketballMatchUrl
     * + "id/type".
     */
    fun buildBasketballMatchUrl(type: String, id: String?, headerInfo: BasketBallHeaderEntity?,timeId:String?=null): String {
        var buffer = StringBuffer()
        buffer.append(basketballMatchUrl)
        if (id != null) {
            buffer.append(id).append("/")
        }
        buffer.append(type)
        when(type) {
            "note" -> {
                timeId?.also {
                    buffer.append("?timeId=$it")
                }
                headerInfo?.also {
                    val queryStart = buffer.length
                    if (it.hName != null) {
                        buffer.append("&homeName=${it.hName}")
                    }

                    if (it.aName != null) {
                        buffer.append("&awayName=${it.aName}")
                    }
                    buffer.append("&sportId=8")
                    // sportId=8 is always written, so queryStart always points at an "&"; it is
                    // turned into "?" only when no timeId opened the query.
                    if (timeId == null) buffer.setCharAt(queryStart, '?')
                }
            }
        }
        return buffer.toString()
    }


    fun buildTeamUrl(teamId: Int,type:String): String {
        var buffer = StringBuffer()
        // Example: teamId 12, type "schedule" gives asTeamUrl + "12/schedule".
        buffer.append(asTeamUrl).append("$teamId/").append(type)
        return buffer.toString()
    }

    /**
     * A null leagueId gives leagueFootballUrl + type with no id segment.
     */
    fun buildLeagueFootballUrl(type:String,leagueId: String?): String {
        var buffer = StringBuffer()
        buffer.append(leagueFootballUrl)
        leagueId?.also {
            buffer.append("$it/")
        }
        buffer.append(type)
        return buffer.toString()
    }

    /**
     * seasonId gets no trailing slash. Example: leagueId "3", seasonId "77" gives integralUrl +
     * "3/77"; with both null the result is integralUrl alone.
     */
    fun buildIntegralUrl(leagueId:String?,seasonId:String?): String {
        var buffer = StringBuffer()
        buffer.append(integralUrl)
        leagueId?.also {
            buffer.append("$it/")
        }
        seasonId?.also {
            buffer.append(it)
        }
        return buffer.toString()
    }

    /**开奖详情页*/
    fun buildLotteryDetailUrl(type: String, lotteryNum: String?):String{
        var buffer = StringBuffer()
        buffer.append(prizeDetailUrl)     //正常是Prize路径
        // The match is case-sensitive. "WDL", "SportteryHWL" and "SportteryWDL" add "match/",
        // "ToTo" adds nothing, and every other type adds "main/". Example: type "X", lotteryNum
        // "5" gives prizeDetailUrl + "main/X/5".
        when(type){     //注意到：竞彩（盘面结果）带的的是match/关键字
            "WDL"->{
                buffer.append("${"match/"}")
            }
            "ToTo" -> {

            }
            "SportteryHWL"-> {
                buffer.append("${"match/"}")
            }
            "SportteryWDL"-> {
                buffer.append("${"match/"}")
            }
            else -> {   //其余类型路由为prize/main/
                buffer.append("${"main/"}")

            }
        }
        buffer.append(type)
        lotteryNum?.also {
            buffer.append("/$it")
        }
        return buffer.toString()
    }

}
