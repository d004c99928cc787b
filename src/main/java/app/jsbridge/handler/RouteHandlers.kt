/*
 * Bridge handlers that open native screens, by ARouter path, by activity class name or as H5
 * pages. Each reads its fields from the page's data and turns them into the target screen's
 * extras, and none answers the page. betPage maps a lottery type to its slip screen for the three
 * handlers that take one.
 */
package app.jsbridge.handler

import android.content.Context
import android.content.Intent
import app.core.UrlRoutes
import com.zendevo.lib_jsbridge.BridgeHandler
import com.zendevo.lib_jsbridge.CallBackFunction

/** publishJoke: posting a meme. */
class PublishJokeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_main/Joke").navigation(context)
    }
}

/** publishCircle: {type}: posting to the circle, a post (Create_Weibo) or an attitude (Create_Taidu). */
class PublishCircleHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // A missing type opens a Create_Weibo post.
        route("/module_main/Circle").withString("type", json(data).optString("type", "Create_Weibo"))
            .navigation(context)
    }
}

/** gotoRecharge: the top-up centre. */
class GotoRechargeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_main/TopUp").navigation(context)
    }
}

/** gotoLogin: the session has ended; the user logs in again. */
class GotoLoginHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_login/Login").navigation(context)
    }
}

/** gotoMatchDetailPage and openMatchDetail: {matchId, sportId (2 basketball), tab}: a match's details. */
class GotoMatchDetailPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        // An empty tab goes as null.
        val tab = json.optString("tab").ifEmpty { null }
        // sportId defaults to 1; only 2 opens basketball, every other value the football detail
        // with sportId 1. The two screens take different extra names: matchid and tabStr against
        // matchId and mChildStr.
        if (json.optInt("sportId", 1) == 2) {
            route("/module_main/BasketballDetails").withString("matchid", json.optString("matchId"))
                .withString("tabStr", tab).navigation(context)
        } else {
            route("/module_main/ItemDetails").withString("matchId", json.optString("matchId"))
                .withInt("sportId", 1).withString("mChildStr", tab).navigation(context)
        }
    }
}

/**
 * Both bridge names resolve to this one class, so they behave alike.
 */
typealias OpenMatchDetailHandler = GotoMatchDetailPageHandler

/** gotoTaolunPage: {matchId}: the match's discussion. */
class GotoTaolunPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // Opens the football detail at the discussion tab, named by its label.
        route("/module_main/ItemDetails").withString("matchId", value(data, "matchId"))
            .withInt("sportId", 1).withString("mChildStr", "讨论").navigation(context)
    }
}

/** gotoTeamDetailPage: {teamId}. */
class GotoTeamDetailPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // teamId goes as an int; missing or non-numeric gives 0.
        route("/module_main/TeamDetails").withInt("teamId", json(data).optInt("teamId")).navigation(context)
    }
}

/** gotoDataChannelPage: {leagueId, leagueName, sport}: a league's data. */
class GotoDataChannelPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        route("/module_main/MctchChannel").withString("leagueId", json.optString("leagueId"))
            .withString("leagueName", json.optString("leagueName"))
            .withString("sport", json.optString("sport").ifEmpty { null }).navigation(context)
    }
}

/** goUserHome: {userId}: a user's home page. */
class GoUserHomeHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // userId is read with value, so plain-text data also works.
        route("/module_main/UserHomePage").withString("key_owner_id", value(data, "userId")).navigation(context)
    }
}

/** goBalanceManage: the wallet. */
class GoBalanceManageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_login/Wallet").navigation(context)
    }
}

/** gotoMobile: binding the phone number. */
class GotoMobileHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_login/AuthPhone").navigation(context)
    }
}

/** gotoPrizeSubscribePage: the draw-result reminders. */
class GotoPrizeSubscribePageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        route("/module_main/ScoreSetting").withString("type", "prize_result").navigation(context)
    }
}

/** jumpGame: {url}: the score game. */
class JumpGameHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // The url goes to the H5Game screen, not through h5, so no login cookie is requested.
        route("/module_base/H5Game").withString("url", value(data, "url")).navigation(context)
    }
}

/** gotoJinnangPage: the tips kit. */
class GotoJinnangPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // No data is read; the url is fixed in UrlRoutes.
        h5(context, UrlRoutes.kitUrl, true)
    }
}

/** gotoNoteDetailPage: {id}: an intelligence note. */
class GotoNoteDetailPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // The id is appended to the base url as is; an empty id opens the base url.
        h5(context, UrlRoutes.asNoteUrl + value(data, "id"), true)
    }
}

/** openTaidu: {id}: an attitude's details. */
class OpenTaiduHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // Same as above, with a fixed title for the page.
        h5(context, UrlRoutes.detailTaiduUrl + value(data, "id"), true, "态度详情")
    }
}

/** openPrizeDetailOfWDL: {lotteryNo}: the 14-match draw results, at that issue when given. */
class OpenPrizeDetailOfWdlHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // Launched by class name, so the target is only checked at run time; a missing class fails
        // at startActivity.
        val intent = Intent().setClassName(context ?: return, "com.zendevo.commain.activity.DrawPrizeActivity")
            .putExtra("num", 20)
        // The text "undefined" is treated like an empty value, so no lotteryNo extra goes.
        value(data, "lotteryNo").takeIf { it.isNotEmpty() && it != "undefined" }?.let { intent.putExtra("lotteryNo", it) }
        context.startActivity(intent)
    }
}

/** jumpCashier: the cashier, with the page's fields as its extras. */
class JumpCashierHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        val json = json(data)
        val postcard = route("/module_login/Cashier")
        // isChangePay goes as an int, every other key as a string, nested objects as their JSON
        // text; e.g. {"isChangePay":1,"amount":"10"} gives withInt(isChangePay, 1) and
        // withString(amount, "10").
        json.keys().forEach { key ->
            if (key == "isChangePay") postcard.withInt(key, json.optInt(key)) else postcard.withString(key, json.optString(key))
        }
        postcard.navigation(context)
    }
}

/** gotoXuanhaoPage: {lotteryType}: picking numbers for SSQ, SuperLotto or KL8. */
class GotoXuanhaoPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // The type goes to betPage unchanged; an unknown one opens nothing.
        betPage(context, value(data, "lotteryType"))
    }
}

/** editBetPage: {lotteryType}: back to the slip of that lottery to change it. */
class EditBetPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        betPage(context, value(data, "lotteryType"))
    }
}

/** gotoTotoDanListPage: the 14-match (ToTo) slip. */
class GotoTotoDanListPageHandler : BridgeHandler() {
    override fun handler(context: Context?, data: String?, function: CallBackFunction?) {
        // Always the 14-match slip, with optional_play_type 0 from betPage.
        betPage(context, "ToTo")
    }
}

/** The slip or number page of a lottery type, as the home page's lottery entries open them. */
internal fun betPage(context: Context?, lotteryType: String) {
    // A null context opens nothing.
    val ctx = context ?: return
    // Builds an explicit intent for a commain activity by class name.
    fun open(className: String) = Intent().setClassName(ctx, "com.zendevo.commain.activity.$className")
    // Types not listed fall through and open nothing; ToTo and NineToTo open the same activity,
    // told apart only by optional_play_type 0 or 1.
    when (lotteryType) {
        "SSQ" -> route("/module_main/SSQPage").navigation(ctx)
        "SuperLotto" -> route("/module_main/SuperLottoPage").navigation(ctx)
        "KL8" -> route("/module_main/KL8Page").navigation(ctx)
        "SportterySoccerMix" -> ctx.startActivity(open("LotteryFootballActivity"))
        "SportteryBasketMix" -> ctx.startActivity(open("ContestBasketActivity"))
        "WDL" -> ctx.startActivity(open("BjsActivity"))
        "ToTo" -> ctx.startActivity(open("LotteryWLActivity").putExtra("optional_play_type", 0))
        "NineToTo" -> ctx.startActivity(open("LotteryWLActivity").putExtra("optional_play_type", 1))
    }
}
