/*
 * Builds and publishes a betting-tip post from matches picked on an earlier screen. init reads the
 * intent, runs one branch chosen by pushFrom, shows the matches in a list, and encodes the picks
 * into matchesBuilder, matchOrderBuilder and gutsBuilder while counting hitCount; if a
 * PrizeBodyEntity arrives it also fills lineBuffer. The price comes back through the
 * "tag_set_price_data" event and UserManager.goodsEvent, and loadUserAuth sets isFee, which picks
 * the content rule submitPush enforces. Publishing runs one request at a time under the publishing
 * flag: submitPush trims the builders' last separators, converts passType, calls publishWager and
 * then acts on the JSON reply's code.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BasketResultEntity
import com.zendevo.architecture.entity.BjsWDLResultEntity
import com.zendevo.architecture.entity.CompetitiveGoalsResult
import com.zendevo.architecture.entity.CompetitiveHfResult
import com.zendevo.architecture.entity.CompetitiveMixResultEntity
import com.zendevo.architecture.entity.LotteryWLResultEntity
import com.zendevo.architecture.entity.PrizeBodyEntity
import com.zendevo.architecture.entity.PrizeLineEntity
import com.zendevo.architecture.entity.ShareGroup
import com.zendevo.architecture.entity.UserAuth
import com.zendevo.architecture.entity.VoteWordEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.PushOrderBasketAdapter
import com.zendevo.commain.adapter.PushOrderBjsWDLAdapter
import com.zendevo.commain.adapter.PushOrderLotteryWLAdapter
import com.zendevo.commain.adapter.PushOrderSoccerGoalsAdapter
import com.zendevo.commain.adapter.PushOrderSoccerHfAdapter
import com.zendevo.commain.adapter.PushOrderSoccerMixAdapter
import com.zendevo.commain.adapter.PushOrderSoccerScoreAdapter
import com.zendevo.commain.databinding.ActivityPushOrderBinding
import com.zendevo.commain.dialog.CompetitiveMixMoreDialog
import app.dialog.ChangeWordDialog
import app.dialog.ShowTipsDialog
import app.error.ErrorHandler
import app.evsanix.MixHelper
import java.util.regex.Pattern
import app.manager.UserManager
import app.network.ApiRegistry
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.ToastHelper
import app.util.setThrottledClick
import widget.EditTextTouchListener

/**
 * Opened through this ARouter path. Its input arrives as intent extras, some under the companion
 * keys and some under literal keys read in init.
 */
@Route(path = "/module_main/PushOrder")
class PushOrderActivity : BaseActivity<ActivityPushOrderBinding>() {

    /**
     * Intent keys and pushFrom values. A caller must put one of the TYPE_ values that init handles
     * under KEY_FROM; with any other value no list is built, lotteryType stays empty and the match
     * strings sent on publish are empty.
     */
    companion object {
        const val TAG = "PushOrderActivity"

        /**
         * KEY_SELECTED_MATCHES must hold an ArrayList of the entity type that matches the KEY_FROM
         * value, because each init branch casts the extra to its own list type.
         */
        const val KEY_FROM = "key_push_order_from"
        const val KEY_LOTTERY_NO = "key_lottery_no"
        const val KEY_SELECTED_MATCHES = "key_selected_matches"
        const val KEY_PASS_WAYS = "key_pass_ways"
        const val KEY_MULTIPLE = "key_multiple"
        const val KEY_BET_AMOUNT = "key_bet_amount"

        /**
         * Stored in pushFrom. The same value picks the init branch, the category sent by
         * loadUserAuth and the cnType, enType and count sent by openSetPrice.
         */
        const val TYPE_SOCCER_MIX = "soccer_mix"
        const val TYPE_SOCCER_SCORE = "soccer_score"
        const val TYPE_SOCCER_GOALS = "soccer_goals"
        const val TYPE_SOCCER_HF = "soccer_hf"
        const val TYPE_BJS_WDL = "bjs_wdl"
        const val TYPE_BJS_SCORE = "bjs_score" // 北单 - 比分
        const val TYPE_BJS_WL = "bjs_wl"
        const val TYPE_BJS_GOALS = "bjs_goals" // 北单 - 进球
        const val TYPE_BJS_HALF = "bjs_half" // 北单 - 半全场
        const val TYPE_LOTTERY_WL = "lottery_wl"
        const val TYPE_OPTION_NINE = "option_nine"
        const val TYPE_CONTEST_BASKET = "contest_basket"
    }

    /**
     * One list per pushFrom branch. Only the list of the branch that ran is assigned; the others
     * stay null.
     */
    private var soccerMixMatches: ArrayList<CompetitiveMixResultEntity.Match>? = null

    /**
     * Soccer score, bjs wdl and bjs score all use BjsWDLResultEntity.Match. The two score branches
     * read the odds lists of the entity, while the wdl branch reads its win, draw and lose flags.
     */
    private var soccerScoreMatches: ArrayList<BjsWDLResultEntity.Match>? = null

    private var soccerGoalsMatches: ArrayList<CompetitiveGoalsResult.Match>? = null

    private var soccerHfMatches: ArrayList<CompetitiveHfResult.Match>? = null

    private var bjsWdlMatches: ArrayList<BjsWDLResultEntity.Match>? = null

    private var bjsScoreMatches: ArrayList<BjsWDLResultEntity.Match>? = null

    /**
     * The size of this list or of nineMatches becomes the match count that openSetPrice passes on;
     * the other branches always pass 1.
     */
    private var lotteryWlMatches: ArrayList<LotteryWLResultEntity.Match>? = null

    private var nineMatches: ArrayList<LotteryWLResultEntity.Match>? = null

    private var basketMatches: ArrayList<BasketResultEntity.Match>? = null

    /**
     * Set only by loadUserAuth from the server's isFee flag. When true, submitPush requires at
     * least 200 characters of content; when false it only requires non-empty content.
     */
    private var isFee = false

    /**
     * Number of matches whose isSetGuts flag was set. Sent twice to publishWager, and any value
     * above zero makes isGuessDan "1" unless lotteryTool is "2".
     */
    private var hitCount = 0

    /**
     * Comes from the intent. When present, init shows lookText and fills lineBuffer from its
     * lineList, and lookText forwards it to the BonusShow screen.
     */
    private var prizeBody: PrizeBodyEntity? = null

    /**
     * Read from the intent and sent as the last publishWager argument. The value "2" forces the
     * soccer mix title and lotteryType, and makes isGuessDan the fixed "7,72".
     */
    private var lotteryTool: String? = null

    /**
     * Branch key copied from KEY_FROM; stays empty when the extra is missing.
     */
    var pushFrom: String = ""

    /**
     * Raw text from the intent. The lottery_wl and option_nine branches cut it down to the part
     * between 第 and 期, and that trimmed value is what publishWager and the success event send.
     */
    private var lotteryNo = ""

    /**
     * Pass type as received, for example "2串1". The basket branch overwrites it with "N_1", and
     * submitPush rewrites it in place into the underscore form.
     */
    private var passType = ""

    /**
     * init replaces this with the intent value or an empty string, so the "1" only holds until
     * init runs. It is sent twice to publishWager.
     */
    private var multiple = "1"

    /**
     * init replaces this with the intent value or an empty string before it is sent as the bet
     * amount.
     */
    private var betAmount = "2"

    /**
     * One segment per match, "MatchOrder:code,code" ending in ';' (bjs score uses '|' and '/').
     * submitPush drops the last character before sending.
     */
    var matchesBuilder = StringBuilder()

    /**
     * Every selected MatchOrder followed by a comma, for example "1001,1002,"; submitPush drops
     * the final comma.
     */
    var matchOrderBuilder = StringBuilder()

    /**
     * MatchOrder of each match with isSetGuts, comma-terminated; submitPush drops the final comma
     * and sends the result twice.
     */
    var gutsBuilder = StringBuilder()

    /**
     * Set by the price event to "rebate", "fans_rebate" or empty, and sent unchanged to
     * publishWager.
     */
    var promotionType = ""

    /**
     * True while a publish request is pending. Cleared on every early return in submitPush and in
     * both network callbacks, so the publish button works again afterwards.
     */
    private var publishing = false

    /**
     * Word pairs from a -6022 reply's "recommend" array. Cleared and refilled on each such reply,
     * and read by the dialog that feedbackText opens.
     */
    val voteWords = ArrayList<VoteWordEntity>()

    /**
     * Bet lines built once in init from prizeBody as "vall|passType#count" entries joined by
     * commas; empty when no prizeBody was passed.
     */
    private val lineBuffer: StringBuffer by lazy {
        StringBuffer()
    }

    /**
     * Multiplier string from the "mNum" extra, "1" when missing. It scales each bet line's count
     * in init and is forwarded to BonusShow.
     */
    var num = "1"

    // 彩种
    var lotteryType = ""

    /**
     * All intent parsing and encoding happens here, before any listener can call submitPush, so
     * lotteryType, passType and lotteryNo are final when a publish starts. The builders are only
     * appended to, never cleared, so each match is encoded exactly once per init run.
     */
    override fun init() {
        intent?.let {
            // Missing string extras fall back to empty strings, except num, which falls back to
            // "1".
            pushFrom = it.getStringExtra(KEY_FROM) ?: ""
            lotteryNo = it.getStringExtra(KEY_LOTTERY_NO) ?: ""
            passType = it.getStringExtra(KEY_PASS_WAYS) ?: ""
            multiple = it.getStringExtra(KEY_MULTIPLE) ?: ""
            betAmount = it.getStringExtra(KEY_BET_AMOUNT) ?: ""
            // PrizeBodyEntity, lotteryTool and mNum use literal keys rather than the companion
            // constants; the lookText click forwards prizeBody and num under the same literal
            // keys.
            prizeBody = it.getSerializableExtra("PrizeBodyEntity") as PrizeBodyEntity?
            lotteryTool = it.getStringExtra("lotteryTool")
            num = it.getStringExtra("mNum") ?: "1"

            // Soccer mix branch. Unlike the other branches, lotteryType is not fixed here but
            // derived from the title, so one entity type serves six different plays.
            if (pushFrom == TYPE_SOCCER_MIX) {
                soccerMixMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<CompetitiveMixResultEntity.Match>
                // The layout manager is set before the adapter, as in every branch, so the list
                // can lay out as soon as the adapter is attached.
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                soccerMixMatches?.let { matches ->
                    val adapter = PushOrderSoccerMixAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    // Tapping the vg_clash_info view of a row opens the analysis tab of that row's
                    // MatchID with sportId 1. The click reads the same list the adapter shows, so
                    // the position indexes the right match.
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    // MixHelper.getMixPlayName derives the title from the picked matches. The
                    // title text then decides lotteryType below, so changing these title strings
                    // also changes what gets sent.
                    var mixPlayName = MixHelper.getMixPlayName(matches)
                    binding.titleText.text = mixPlayName
                    // lotteryTool "2" overrides the computed title with the mix title and always
                    // sends SportterySoccerMix.
                    if (lotteryTool == "2") {
                        binding.titleText.text = "竞足混合过关"
                        lotteryType = "SportterySoccerMix"
                    } else {
                        // The title text is matched against five fixed play names; any other title
                        // falls through to SportterySoccerMix, which encodes every kind of pick.
                        lotteryType = when (binding.titleText.text) {
                            "竞足胜平负" -> {
                                "SportteryNWDL"
                            }
                            "竞足让球胜平负" -> {
                                "SportteryWDL"
                            }
                            "竞足过关比分" -> {
                                "SportteryScore"
                            }
                            "竞足总进球" -> {
                                "SportteryTotalGoals"
                            }
                            "竞足半全场" -> {
                                "SportteryHalfFull"
                            }
                            else -> {
                                "SportterySoccerMix"
                            }
                        }
                    }
                    // Shows the match count next to the raw pass type, for example "3场 2串1"; the
                    // underscore form is only built in submitPush.
                    binding.passText.text = "${matches.size}场 $passType"

                    // Each case writes one segment per match as MatchOrder, a colon and
                    // comma-separated option codes, then turns the last character into a
                    // semicolon. The codes depend on the case, so the same flag can send different
                    // codes under different plays.
                    when(lotteryType) {
                        "SportteryNWDL" -> {
                            // Plain result play: win, draw and lose flags become 3, 1 and 0.
                            // Example: MatchOrder 1001 with win and draw picked gives "1001:3,1,"
                            // and then "1001:3,1;".
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                // A match with isSetGuts raises hitCount and adds its MatchOrder
                                // to gutsBuilder. Every branch does the same, independent of which
                                // options were picked.
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                if (match.isWinSelected) {
                                    matchesBuilder.append("3").append(",") // 主胜
                                }
                                if (match.isDrawSelected) {
                                    matchesBuilder.append("1").append(",") // 平局
                                }
                                if (match.isLoseSelected) {
                                    matchesBuilder.append("0").append(",") // 主负
                                }
                                // Replaces the trailing comma with the segment end. When no option
                                // was picked, the replaced character is the colon, so the segment
                                // reads "1001;".
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        "SportterySoccerMix" -> {
                            // Mix play: the six result flags and the score, goals and half/full
                            // maps all write into one segment, each with its own code range so the
                            // server can tell them apart.
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                // Plain results use 16, 15 and 14 here, not the 3, 1 and 0 of the
                                // single-play cases.
                                if (match.isWinSelected) {
                                    matchesBuilder.append("16").append(",") // 主胜
                                }
                                if (match.isDrawSelected) {
                                    matchesBuilder.append("15").append(",") // 平局
                                }
                                if (match.isLoseSelected) {
                                    matchesBuilder.append("14").append(",") // 主负
                                }

                                // Handicap results use 13, 11 and 10 in the mix encoding.
                                if (match.isHandicapWinSelected) {
                                    matchesBuilder.append("13").append(",") // 让球主胜
                                }
                                if (match.isHandicapDrawSelected) {
                                    matchesBuilder.append("11").append(",") // 让球平局
                                }
                                if (match.isHandicapLoseSelected) {
                                    matchesBuilder.append("10").append(",") // 让球主负
                                }

                                // 比分
                                for (score in match.scoreSelectMap.keys) {
                                    // Only keys mapped to true are sent; a key mapped to false or
                                    // with a null value is skipped.
                                    val select = match.scoreSelectMap[score] ?: false
                                    if (select) {
                                        // Score keys are shifted by 30, so score key 5 is sent as
                                        // 35.
                                        matchesBuilder.append("${score + 30}").append(",")
                                    }
                                }

                                // 进球数
                                for (g in match.goalsSelectMap.keys) {
                                    val select = match.goalsSelectMap[g] ?: false
                                    if (select) {
                                        // Goal keys get a literal "0" prefix, so goals key 2 is
                                        // sent as 02.
                                        matchesBuilder.append("0").append(g).append(",")
                                    }
                                }

                                // 半全场
                                for (p in match.halfFullSelectMap.keys) {
                                    val select = match.halfFullSelectMap[p] ?: false
                                    if (select) {
                                        // Half/full keys are shifted by 20, so key 3 is sent as
                                        // 23.
                                        matchesBuilder.append("${p + 20}").append(",")
                                    }
                                }
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        "SportteryWDL" -> {
                            // Handicap play: reuses the codes 3, 1 and 0 but reads the handicap
                            // flags; the plain win, draw and lose flags are ignored in this case.
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                if (match.isHandicapWinSelected) {
                                    matchesBuilder.append("3").append(",") // 让球主胜
                                }
                                if (match.isHandicapDrawSelected) {
                                    matchesBuilder.append("1").append(",") // 让球平局
                                }
                                if (match.isHandicapLoseSelected) {
                                    matchesBuilder.append("0").append(",") // 让球主负
                                }
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        "SportteryHalfFull" -> {
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                // Half/full play: each selected key is looked up in
                                // CompetitiveHfResult.Match.HF_OPTIONS_ID, the same table the
                                // soccer_hf branch uses, instead of the +20 shift of the mix case.
                                for (option in match.halfFullSelectMap.keys) {
                                    val select = match.halfFullSelectMap[option] ?: false
                                    if (select) {
                                        val value = CompetitiveHfResult.Match.HF_OPTIONS_ID[option]
                                        matchesBuilder.append(value).append(",")
                                    }
                                }
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        "SportteryTotalGoals" -> {
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                // Total goals play: selected keys are looked up in
                                // CompetitiveMixMoreDialog.goalOptions rather than given the "0"
                                // prefix used in the mix case.
                                for (option in match.goalsSelectMap.keys) {
                                    val select = match.goalsSelectMap[option] ?: false
                                    if (select) {
                                        val value = CompetitiveMixMoreDialog.goalOptions[option]
                                        matchesBuilder.append(value).append(",")
                                    }
                                }
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        "SportteryScore" -> {
                            matches.forEach { match ->
                                matchesBuilder
                                    .append(match.MatchOrder)
                                    .append(":")
                                matchOrderBuilder
                                    .append(match.MatchOrder)
                                    .append(",")
                                if (match.isSetGuts) {
                                    hitCount++
                                    gutsBuilder
                                        .append(match.MatchOrder)
                                        .append(",")
                                }

                                // Score play: selected keys are looked up in
                                // CompetitiveMixMoreDialog.scoreOptions rather than shifted by 30.
                                for (option in match.scoreSelectMap.keys) {
                                    val select = match.scoreSelectMap[option] ?: false
                                    if (select) {
                                        val value = CompetitiveMixMoreDialog.scoreOptions[option]
                                        matchesBuilder.append(value).append(",")
                                    }
                                }
                                if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                                    matchesBuilder.replace(
                                        matchesBuilder.length - 1,
                                        matchesBuilder.length, ";"
                                    )
                                }
                            }
                        }

                        else -> {

                        }
                    }
                }
            }

            // Soccer score branch: lotteryType is fixed, and picks come from the odds lists, where
            // each selected odd writes its oddsName.
            if (pushFrom == TYPE_SOCCER_SCORE) {
                lotteryType = "SportteryScore"
                soccerScoreMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<BjsWDLResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                soccerScoreMatches?.let { matches ->
                    val adapter = PushOrderSoccerScoreAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.passText.text = "${matches.size}场 $passType"
                    matches.forEach { match ->
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        // An odds group is scanned only when its description is longer than one
                        // character. Groups are read win, draw, lose, so names appear in that
                        // order and then in list order.
                        if (match.winDesc.length > 1) {
                            match.winOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }
                        if (match.drawDesc.length > 1) {
                            match.drawOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }
                        if (match.loseDesc.length > 1) {
                            match.loseOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
                // The title is fixed for this branch and set after the list is built.
                binding.titleText.text = "竞足过关比分"
            }

            // Soccer total goals branch: picks come from selectedStatusMap and codes from
            // CompetitiveGoalsResult.Match.GOALS_OPTIONS.
            if (pushFrom == TYPE_SOCCER_GOALS) {
                lotteryType = "SportteryTotalGoals"
                soccerGoalsMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<CompetitiveGoalsResult.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                soccerGoalsMatches?.let { matches ->
                    val adapter = PushOrderSoccerGoalsAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.passText.text = "${matches.size}场 $passType"
                    for (p in matches) {
                        matchesBuilder
                            .append(p.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(p.MatchOrder)
                            .append(",")
                        if (p.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(p.MatchOrder)
                                .append(",")
                        }

                        for (option in p.selectedStatusMap.keys) {
                            val s = p.selectedStatusMap[option] ?: false
                            // s is a non-null Boolean after the elvis, so this test is the same as
                            // testing s.
                            if (true == s) {
                                val value = CompetitiveGoalsResult.Match.GOALS_OPTIONS[option]
                                matchesBuilder.append(value).append(",")
                            }
                        }

                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(matchesBuilder.length - 1, matchesBuilder.length, ";")
                        }
                    }
                }
                binding.titleText.text = "竞足总进球"
            }

            // Soccer half/full branch: picks come from selectedStatusMap, mapped through
            // HF_OPTIONS_ID like the half/full case of the mix branch.
            if (pushFrom == TYPE_SOCCER_HF) {
                lotteryType = "SportteryHalfFull"
                soccerHfMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<CompetitiveHfResult.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                soccerHfMatches?.let { matches ->
                    val adapter = PushOrderSoccerHfAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.passText.text = "${matches.size}场 $passType"
                    for (p in matches) {
                        matchesBuilder
                            .append(p.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(p.MatchOrder)
                            .append(",")
                        if (p.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(p.MatchOrder)
                                .append(",")
                        }

                        for (option in p.selectedStatusMap.keys) {
                            val s = p.selectedStatusMap[option] ?: false
                            if (true == s) {
                                val value = CompetitiveHfResult.Match.HF_OPTIONS_ID[option]
                                matchesBuilder.append(value).append(",")
                            }
                        }
                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
                binding.titleText.text = "竞足半全场"
            }

            // bjs wdl branch with lotteryType "WDL". The codes are appended as Ints, which print
            // the same digits as the strings used in the soccer cases.
            if (pushFrom == TYPE_BJS_WDL) {
                lotteryType = "WDL"
                bjsWdlMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<BjsWDLResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                bjsWdlMatches?.let { matches ->
                    val adapter = PushOrderBjsWDLAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.passText.text = "${matches.size}场 $passType"
                    for (match in matches) {
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        if (match.isWinSelected) {
                            matchesBuilder.append(3).append(",") // 胜
                        }
                        if (match.isDrawSelected) {
                            matchesBuilder.append(1).append(",") // 平
                        }
                        if (match.isLoseSelected) {
                            matchesBuilder.append(0).append(",") // 负
                        }
                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
                binding.titleText.text = "北单胜平负"
            }

            // bjs score branch with lotteryType "Score". Its segments differ from all others:
            // MatchOrder is followed by '|' and the segment ends with '/'. Example with names A, B
            // and C: "1001|A,B/2002|C/" is sent as "1001|A,B/2002|C".
            if (pushFrom == TYPE_BJS_SCORE) {
                lotteryType = "Score"
                bjsScoreMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<BjsWDLResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                bjsScoreMatches?.let { matches ->
                    val adapter = PushOrderSoccerScoreAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.passText.text = "${matches.size}场 $passType"
                    matches.forEach { match ->
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append("|")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        if (match.winDesc.length > 1) {
                            match.winOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }
                        if (match.drawDesc.length > 1) {
                            match.drawOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }
                        if (match.loseDesc.length > 1) {
                            match.loseOdds.forEach {
                                if (it.oddSelect) {
                                    matchesBuilder.append(it.oddsName).append(",")
                                }
                            }
                        }

                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, "/"
                            )
                        }
                    }
                }
                binding.titleText.text = "北单比分"
            }

            // lottery_wl branch with lotteryType "ToTo". Rows react to a click anywhere on the
            // item rather than on vg_clash_info, and the adapter gets true here where option_nine
            // passes false.
            if (pushFrom == TYPE_LOTTERY_WL) {
                lotteryType = "ToTo"
                lotteryWlMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<LotteryWLResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                lotteryWlMatches?.let { matches ->
                    val adapter = PushOrderLotteryWLAdapter(this, true, matches)
                    adapter.setOnItemClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    // For this play matchCountText shows the count, because passText is used for
                    // lotteryNo below.
                    binding.matchCountText.visibility = View.VISIBLE
                    binding.matchCountText.text = "${matches.size}场" // 比赛数量信息

                    matches.forEach { match ->
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        if (match.isWinSelected) {
                            matchesBuilder.append(3).append(",") // 胜
                        }
                        if (match.isDrawSelected) {
                            matchesBuilder.append(1).append(",") // 平
                        }
                        if (match.isLoseSelected) {
                            matchesBuilder.append(0).append(",") // 负
                        }
                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
                binding.titleText.text = "足彩胜负彩"
                // passText shows the full lotteryNo before it is trimmed.
                binding.passText.text = lotteryNo // 期号
                // 截取“第”与“期”之间的期号
                val firstIndex = lotteryNo.indexOf("第")
                val lastIndex = lotteryNo.indexOf("期")
                lotteryNo = lotteryNo.substring(firstIndex + 1, lastIndex)
            }

            // option_nine branch: same encoding as lottery_wl but with lotteryType "NineToTo", the
            // false adapter flag and its own title.
            if (pushFrom == TYPE_OPTION_NINE) {
                lotteryType = "NineToTo"
                nineMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<LotteryWLResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                nineMatches?.let { matches ->
                    val adapter = PushOrderLotteryWLAdapter(this, false, matches)
                    adapter.setOnItemClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/ItemDetails")
                            .withString("matchId", matchId.toString())
                            .withInt("sportId", 1)
                            .withString("mChildStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    binding.matchCountText.visibility = View.VISIBLE
                    binding.matchCountText.text = "${matches.size}场" // 比赛数量信息

                    matches.forEach { match ->
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        if (match.isWinSelected) {
                            matchesBuilder.append(3).append(",") // 胜
                        }
                        if (match.isDrawSelected) {
                            matchesBuilder.append(1).append(",") // 平
                        }
                        if (match.isLoseSelected) {
                            matchesBuilder.append(0).append(",") // 负
                        }
                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
                binding.titleText.text = "足彩任选9"
                binding.passText.text = lotteryNo // 期号
                // 截取“第”与“期”之间的期号
                val firstIndex = lotteryNo.indexOf("第")
                val lastIndex = lotteryNo.indexOf("期")
                lotteryNo = lotteryNo.substring(firstIndex + 1, lastIndex)
            }

            // Basket branch. Details open a different route, with the key "matchid" and a "tabStr"
            // extra instead of the football keys.
            if (pushFrom == TYPE_CONTEST_BASKET) {
                lotteryType = "SportteryBasketMix"
                basketMatches = it.getSerializableExtra(KEY_SELECTED_MATCHES) as ArrayList<BasketResultEntity.Match>
                binding.recyclerView.layoutManager = LinearLayoutManager(this)
                basketMatches?.let { matches ->
                    val adapter = PushOrderBasketAdapter(this, matches)
                    adapter.addChildClickViewIds(R.id.vg_clash_info) // 比赛详情
                    adapter.setOnItemChildClickListener { _, _, position ->
                        val matchId = matches[position].MatchID
                        ARouter.getInstance()
                            .build("/module_main/BasketballDetails")
                            .withString("matchid", matchId.toString())
                            .withString("tabStr", "分析")
                            .navigation()
                    }
                    binding.recyclerView.adapter = adapter
                    // The pass type comes from the match count, not from the intent: 3 matches
                    // give the title "竞篮3串1（单选）" and passType "3_1", which submitPush leaves
                    // unchanged because it holds no 串.
                    binding.titleText.text = "竞篮" + matches.size + "串1（单选）"
                    passType = "${matches.size}_1"

                    matches.forEach { match ->
                        matchesBuilder
                            .append(match.MatchOrder)
                            .append(":")
                        matchOrderBuilder
                            .append(match.MatchOrder)
                            .append(",")
                        if (match.isSetGuts) {
                            hitCount++
                            gutsBuilder
                                .append(match.MatchOrder)
                                .append(",")
                        }

                        // Each selected flag adds its own two-digit code, so one segment can carry
                        // several codes.
                        if (match.isAwayWinSelected) {
                            matchesBuilder.append("20").append(",")
                        }
                        if (match.isHomeWinSelected) {
                            matchesBuilder.append("23").append(",")
                        }
                        if (match.isHAwayWinSelected) {
                            matchesBuilder.append("30").append(",")
                        }
                        if (match.isHHomeWinSelected) {
                            matchesBuilder.append("33").append(",")
                        }
                        if (match.isBSelected) {
                            matchesBuilder.append("43").append(",")
                        }
                        if (match.isSSelected) {
                            matchesBuilder.append("40").append(",")
                        }

                        if (!TextUtils.isEmpty(matchesBuilder.toString())) {
                            matchesBuilder.replace(
                                matchesBuilder.length - 1,
                                matchesBuilder.length, ";"
                            )
                        }
                    }
                }
            }
        }

        // With a prize body, each bet line with a positive num becomes "vall|passType#count"; a
        // null vall or passType drops that part together with its separator.
        prizeBody?.let {
            binding.lookText.visibility = View.VISIBLE
            val lineList = it.lineList
            // 投注明细按 vall|passType#num 拼接，以逗号分隔
            lineList?.forEachIndexed { index, any ->
                val e = any as PrizeLineEntity
                // Lines with num 0 or below are skipped entirely, including their comma.
                if (e.num > 0) {
                    val value = e.vall
                    if (value != null) {
                        lineBuffer.append(value)
                        lineBuffer.append("|")
                    }
                    if (e.passType != null) {
                        lineBuffer.append(e.passType)
                        lineBuffer.append("#")
                    }
                    // This local num shadows the field; this.num is the intent multiplier.
                    // Example: e.num 3 with this.num "2" appends 6, while e.num 30000 gives 60000,
                    // over 50000, so 50000 is appended.
                    val num = e.num
                    if (num * this.num.toDouble() > 50000) {
                        lineBuffer.append(50000)
                    } else {
                        lineBuffer.append(num * this.num.toInt())
                    }

                    // The comma is skipped only after the last list index. If that last line was
                    // skipped for its num, the buffer ends with a comma, which submitPush strips.
                    if (index != lineList.lastIndex) {
                        lineBuffer.append(",")
                    }
                }
            }
        }

        binding.backLayout.setOnClickListener { finish() }

        // 设置推单价格
        binding.feeLayout.setOnClickListener { openSetPrice() }

        binding.priceLayout.setOnClickListener { openSetPrice() }

        binding.refundText.setOnClickListener { openSetPrice() }

        // publishing is set before submitPush starts, so a second tap while a request is pending
        // only shows a toast instead of sending twice.
        binding.publishText.setOnClickListener {
            if (!publishing) {
                publishing = true
                submitPush()
            } else {
                ToastHelper.show("正在发布，请稍候...")
            }
        }

        // Passes prizeBody and num to BonusShow under the same literal keys init read them from.
        binding.lookText.setThrottledClick {
            ARouter.getInstance()
                .build("/module_main/BonusShow")
                .withSerializable("PrizeBodyEntity", prizeBody)
                .withString("mNum", num)
                .navigation()
        }

        binding.contentEdit.setOnTouchListener(EditTextTouchListener(binding.contentEdit))

        // Watches the content for deletions, to remove picture tags as a whole, and updates the
        // character counter.
        binding.contentEdit.addTextChangedListener(object : TextWatcher {
            // Text length captured before each change; afterTextChanged compares against it to
            // detect a deletion.
            private var previousLength: Int = 0
            // 防止删除图片标签时重复触发
            private var isEnabled = true
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                s?.let {
                    previousLength = it.length
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                s?.let {
                    // Runs only when the text got shorter.
                    if (previousLength > it.length && isEnabled) {
                        isEnabled = false
                        removePictureTag()
                        isEnabled = true
                    }

                    // The counter leaves out image markup: paired img tags with their content go
                    // first, then self-closing tags, then any remaining opening tags. Example:
                    // "ab<img src=x/>" counts 2. The 200-character check in submitPush uses the
                    // raw length, tags included.
                    val pictureRegex = "<img.*?>.*?</img>" // 需要删除包含内容的图片
                    val picRegex1 = "<img.*?/>"
                    val picRegex2 = "<img.*?>"

                    val toString =  it.toString()
                        .replace(pictureRegex.toRegex(),"")
                        .replace(picRegex1.toRegex(),"")
                        .replace(picRegex2.toRegex(),"")

                    binding.sizeText.text = "${toString.length}/2000"
                }
            }

        })

        // The dialog opens only while the text holds the suggestion link set by a -6022 reply and
        // voteWords has entries from that reply.
        binding.feedbackText.setOnClickListener {
            val content = binding.feedbackText.text.toString()
            val target = "查看修改建议"
            if (content.contains(target) && voteWords.isNotEmpty()) {
                ChangeWordDialog.create(this@PushOrderActivity)
                    .setWords(voteWords)
                    .show()
            }
        }

        binding.feedbackCloseLayout.setOnClickListener {
            binding.feedbackLayout.visibility = View.GONE
        }

        // Called before the price observer is registered; that observer reads
        // UserManager.goodsEvent.
        UserManager.reset()

        // 监听推单价格更新
        LiveEventBus
            .get<Boolean>("tag_set_price_data")
            .observe(this) { isUpdate ->
                if (isUpdate) {
                    // A true event reads the price from UserManager.goodsEvent and swaps the fee
                    // entry for the price display; with no goodsEvent nothing changes.
                    val bodyEntity = UserManager.goodsEvent
                    bodyEntity?.apply {
                        Log.d(
                            TAG, "init: price = $price, hbPrice = $hbPrice, " +
                                    "isFirst = $isFirst, isFans = $isFans"
                        )
                        binding.feeLayout.visibility = View.GONE
                        binding.priceLayout.visibility = View.VISIBLE
                        binding.priceText.text = price.toString()

                        // isFans is checked after isFirst, so when both are set the label and
                        // promotionType end as the fans variant.
                        if (isFirst || isFans) {
                            binding.refundText.visibility = View.VISIBLE
                            if (isFirst) {
                                binding.refundText.text = "首购不赚退"
                                promotionType = "rebate"
                            }
                            if (isFans) {
                                binding.refundText.text = "铁粉不赚退"
                                promotionType = "fans_rebate"
                            }
                        } else {
                            binding.refundText.visibility = View.GONE
                            promotionType = ""
                        }
                    }
                } else {
                    // A false event returns to the fee entry; with priceLayout hidden, getFee then
                    // sends an empty fee.
                    binding.feeLayout.visibility = View.VISIBLE
                    binding.priceLayout.visibility = View.GONE
                    binding.refundText.visibility = View.GONE
                    promotionType = ""
                }
            }

        loadUserAuth()

        loadShareGroups()
    }

    /**
     * Deletes a picture tag in one step when the user deletes into it, so no half tag stays in the
     * text.
     */
    private fun removePictureTag() {
        val editable = binding.contentEdit.text
        // Does nothing on empty or blank text.
        if (editable.isNullOrBlank()) {
            return
        }

        val position = binding.contentEdit.selectionStart
        // Does nothing at the start of the text or when there is no cursor.
        if (position <= 0) {
            return
        }

        // Needs more than 20 characters before the cursor, which keeps the substring start,
        // position - 16, at 5 or more.
        if (position > 20) {
            val text = binding.contentEdit.text.toString()
            // Takes the 15 characters that end one character before the cursor and compares them
            // with the 15-character literal title="picture".
            val tagEdit = text.substring(position - 16, position - 1)
            // 光标前是图片标签时，整段删除
            if (tagEdit == "title=\"picture\"") {
                // Deletes from the last '<' before the cursor up to the cursor, removing the tag's
                // start through the cursor in one edit.
                val pictureText = if (position < text.length) text.substring(0, position) else text
                val pictureStart = pictureText.lastIndexOf("<")
                if (pictureStart != -1) {
                    binding.contentEdit.editableText.delete(pictureStart, position)
                }
            }
        }
    }

    // 获取输入框提示文案
    private fun loadShareGroups() {
        // Fetches the input hint with fixed arguments. On code 0 it shows the server's
        // placeholder; other codes go to ErrorHandler; a null body or a failure leaves the default
        // hint.
        ApiRegistry.mpService
            .getShareGroupList(4, 1, 20, "wager")
            .enqueue(object : Callback<ShareGroup> {
                override fun onResponse(call: Call<ShareGroup>, response: Response<ShareGroup>) {
                    response.body()?.let {
                        if (it.code == 0) {
                            it.info?.let { info ->
                                binding.contentEdit.hint = info.placeholder
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<ShareGroup>, t: Throwable) {
                    Log.d(TAG, "onFailure: getShareGroups fail, t = ${t.message}")
                }
            })
    }

    // 获取用户权限
    private fun loadUserAuth() {
        // Maps pushFrom to the permission category; any other value asks with an empty string.
        val lType = when (pushFrom) {
            TYPE_SOCCER_MIX -> "soccer_wager"
            TYPE_SOCCER_SCORE -> "soccer_wager"
            TYPE_SOCCER_GOALS -> "soccer_wager"
            TYPE_SOCCER_HF -> "soccer_wager"
            TYPE_BJS_WDL -> "beidan_wager"
            TYPE_BJS_SCORE -> "beidan_wager"
            TYPE_LOTTERY_WL -> "zucai_wager"
            TYPE_OPTION_NINE -> "zucai_wager"
            TYPE_CONTEST_BASKET -> "jinglan_wager"
            else -> ""
        }
        ApiRegistry.mpService
            .getUserAuth(lType)
            .enqueue(object : Callback<UserAuth> {
                override fun onResponse(call: Call<UserAuth>, response: Response<UserAuth>) {
                    response.body()?.let {
                        // Only code 0 with info present changes isFee, and only "Y" makes it true.
                        // On a failure isFee keeps its last value, false by default.
                        if (it.code == 0) {
                            it.info?.let { info ->
                                if (info.isFee == "Y") {
                                    isFee = true
                                    binding.feeLayout.visibility = View.VISIBLE
                                } else {
                                    isFee = false
                                    binding.feeLayout.visibility = View.GONE
                                }
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }

                    }
                }

                override fun onFailure(call: Call<UserAuth>, t: Throwable) {
                    Log.d(TAG, "onFailure: getUserAuth fail, t = ${t.message}")
                }
            })
    }

    /**
     * The fee is the shown price only while priceLayout is visible, that is after a true price
     * event; otherwise an empty string is sent.
     */
    private fun getFee(): String {
        return if (binding.priceLayout.visibility == View.VISIBLE) {
            binding.priceText.text.toString().trim()
        } else {
            ""
        }
    }

    //跳转至设置推单价格页面，并传递彩种和比赛场数
    private fun openSetPrice() {
        // lottery_wl and option_nine have no cnType and send an empty one, but they do get an
        // enType.
        val cnType = when (pushFrom) {
            TYPE_SOCCER_MIX -> "jingcai"
            TYPE_SOCCER_SCORE -> "jingcai"
            TYPE_SOCCER_GOALS -> "jingcai"
            TYPE_SOCCER_HF -> "jingcai"
            TYPE_CONTEST_BASKET -> "jingcaibasket"
            TYPE_BJS_WDL -> "danchang"
            TYPE_BJS_SCORE -> "danchang"
            else -> ""
        }
        val enType = when (pushFrom) {
            TYPE_SOCCER_MIX -> "Lottery_Wager"
            TYPE_SOCCER_SCORE -> "Lottery_Wager"
            TYPE_SOCCER_GOALS -> "Lottery_Wager"
            TYPE_SOCCER_HF -> "Lottery_Wager"

            TYPE_CONTEST_BASKET -> "Lottery_Wager_Basket"

            TYPE_BJS_WDL -> "Lottery_Wager_Dc"
            TYPE_BJS_SCORE -> "Lottery_Wager_Dc"

            TYPE_LOTTERY_WL -> "Lottery_Wager_Zc"
            TYPE_OPTION_NINE -> "Lottery_Wager_Zc"
            else -> ""
        }

        // Only lottery_wl and option_nine send their real match count; a null list and every other
        // play send 1.
        val count = when (pushFrom) {
            TYPE_LOTTERY_WL -> if (lotteryWlMatches == null) 1 else lotteryWlMatches!!.size
            TYPE_OPTION_NINE -> if (nineMatches == null) 1 else nineMatches!!.size
            else -> 1
        }

        ARouter.getInstance()
            .build("/module_main/SetPrice")
            .withString("cnType", cnType)
            .withString("enType", enType)
            .withString("count", "$count")
            .navigation()
    }

    // 处理HTML特殊符号
    private fun decodeNumericEntities(unicodeStr: String): String {
        // `\d*` also matches zero digits. Each match is replaced by the character with that
        // decimal code. Example: "a&#20013;b" gives "a中b".
        val p = Pattern.compile("&#\\d*;") //匹配指定字符串
        val m = p.matcher(unicodeStr) //获取匹配器对象
        val buf = StringBuffer()
        while (m.find()) { //查找符合的字符串
            val group = m.group(0) //获取当前匹配到的值
            // Strips the "&#" prefix and the ';' suffix, so "&#20013;" leaves "20013".
            val radixString = group.replace("(&#)|;".toRegex(), "") //去掉前后缀
            val radix = radixString.toInt() //转成int
            // toChar turns the decimal code into a single UTF-16 char.
            m.appendReplacement(buf, radix.toChar().toString() + "")
        }
        m.appendTail(buf)
        return buf.toString()
    }

    // 提交推单
    private fun submitPush() {
        // Every early return clears publishing, or the publish button would keep showing the
        // in-progress toast.
        if (isFee) {
            // Paid posts need at least 200 characters of raw text, tags included; a shorter text
            // shows a dialog that must be confirmed.
            if (binding.contentEdit.text.length < 200) {
                ShowTipsDialog.create(this)
                    .applyCancelable(false)
                    .applyCanceledOnTouchOutside(false)
                    .setHeaderTitle("")
                    .setBody("推单分析文字需>=200字符", Gravity.CENTER)
                    .setSingleMessage("确认")
                    .show()

                publishing = false
                return
            }
        } else {
            // Free posts only need some text.
            if (binding.contentEdit.text.isNullOrEmpty()) {
                ToastHelper.show("您需要输入内容文字才可以发布")
                publishing = false
                return
            }
        }

        val contentStr = binding.contentEdit.text.toString()

        // Each builder drops its last character, the final ';' (or '/') or ','. Example:
        // "1001:3,1;1002:0;" becomes "1001:3,1;1002:0", and "1001,1002," becomes "1001,1002".
        val subMatches = if (matchesBuilder.isEmpty()) {
            ""
        } else {
            matchesBuilder.substring(0, matchesBuilder.length - 1)
        }
        val subMatchOrders = if (matchOrderBuilder.isEmpty()) {
            ""
        } else {
            matchOrderBuilder.substring(0, matchOrderBuilder.length - 1)
        }
        val subGuts = if (gutsBuilder.isEmpty()) {
            ""
        } else {
            gutsBuilder.substring(0, gutsBuilder.length - 1)
        }

        // 过关方式转换：单关 -> 1_1，X串Y -> X_Y
        if (passType.isNotEmpty()) {
            // Rewrites passType in place: "单关" becomes "1_1" and every 串 becomes '_', so "2串1"
            // becomes "2_1". A later call leaves the rewritten value unchanged, since it no longer
            // holds either word.
            if (passType.contains("单关")) {
                passType = passType.replace("单关", "1_1")
            }
            passType = passType.replace("串", "_")
        }
        // lotteryTool "2" sends "7,72"; otherwise the value tells whether any match has isSetGuts.
        val isGuessDan = if (lotteryTool == "2") {
            "7,72"
        } else {
            if (hitCount > 0) "1" else "0"
        }

        //投注明细
        val matchesDetail = if (lineBuffer.isNullOrEmpty()) {
            ""
        } else {
            // Removes at most one trailing comma, which only occurs when the last bet line was
            // skipped for its num.
            val lastChar = lineBuffer[lineBuffer.length - 1]
            if (lastChar != ',') {
                lineBuffer.substring(0,lineBuffer.length)
            } else {
                lineBuffer.substring(0, lineBuffer.length - 1)
            }
        }

        Log.d(
            TAG,
            "pushOrder: contentStr = $contentStr, fee = ${getFee()}, lotteryType = $lotteryType, " +
                    "lotteryNo = $lotteryNo, passType = $passType, matches = $subMatches, " +
                    "matchOrderStr = $subMatchOrders, absMatchOrderStr = $subGuts, " +
                    "hit = $hitCount, promotionType = $promotionType, matchesDetail = $matchesDetail"
        )
        // Arguments are positional, with fixed literals between the computed values; hitCount,
        // multiple and subGuts each appear twice.
        ApiRegistry.asService
            .publishWager(
                contentStr,
                "circle",
                getFee(),
                lotteryType,
                lotteryNo,
                passType,
                "Combin",
                multiple,
                subMatches,
                subMatchOrders,
                subGuts, // 胆
                hitCount.toString(),
                hitCount.toString(),
                multiple,
                "no",
                isGuessDan,
                betAmount,
                subGuts,
                promotionType,
                "9",
                matchesDetail,
                lotteryTool
            )
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    // Cleared before parsing, so any reply re-enables publishing, whatever its
                    // code.
                    publishing = false
                    response.body()?.let {
                        // The whole body is read as text and parsed as one JSON object holding
                        // code, msg and info.
                        val def = String(it.bytes())
                        val json = JSONObject(def)
                        val code = json.optInt("code")
                        val msg = json.optString("msg")
                        Log.d(TAG, "onResponse: code = $code, msg = ${json.optString("msg")}")

                        val info = json.optJSONObject("info")
                        // -6022 replaces the content with the server's HTML version of the text
                        // and shows the feedback bar; without info nothing changes.
                        when(code) {
                            -6022 -> {
                                // 敏感内容
                                info?.let { jsonObj ->
                                    binding.contentEdit.setText(
                                        Html.fromHtml(jsonObj.optString("content"))
                                    )
                                    binding.feedbackLayout.visibility = View.VISIBLE
                                    // A non-empty "recommend" array rebuilds voteWords and shows
                                    // the suggestion link; an empty one falls back to the delete
                                    // hint only when has_suggest_delete is true.
                                    jsonObj.optJSONArray("recommend")?.let { jsonArray ->
                                        if (jsonArray.length() > 0) {
                                            voteWords.clear()
                                            for (index in 0 until jsonArray.length()) {
                                                val itemJson = jsonArray.optJSONObject(index)
                                                val model = VoteWordEntity(
                                                    itemJson.optString("word"),
                                                    itemJson.optString("reWord")
                                                )
                                                voteWords.add(model)
                                            }
                                            val feedbackText = SpannableString("您输入的内容包含敏感词，查看修改建议")
                                            // Index 12 is the first character of 查看修改建议 in this
                                            // string, so only that part, the text the feedbackText
                                            // click looks for, is colored.
                                            feedbackText.setSpan(
                                                ForegroundColorSpan(Color.parseColor("#007BED")),
                                                12, feedbackText.length,
                                                Spanned.SPAN_INCLUSIVE_INCLUSIVE
                                            )
                                            binding.feedbackText.text = feedbackText
                                        } else {
                                            if (jsonObj.optBoolean("has_suggest_delete")) {
                                                binding.feedbackText.text = "您输入的内容包含敏感词，建议删除"
                                            }
                                        }
                                    }
                                }
                            }

                            // Code 0 posts the trimmed lotteryNo to "tag_push_order_success"; only
                            // when info is present does it also open the post's detail page, set
                            // RESULT_OK and finish.
                            0 -> {
                                LiveEventBus
                                    .get("tag_push_order_success", String::class.java)
                                    .post(lotteryNo)
                                info?.let { jsonObj ->
                                    val wagerId = jsonObj.optLong("wagerId")
                                    val userId = jsonObj.optLong("userId")
                                    ARouter.getInstance()
                                        .build("/module_base/H5")
                                        .withString(
                                            "url",
                                            "https://p.sportsapp.example/detail/tuidan?id=$wagerId")
                                        .withBoolean("isShowTitle", true)
                                        .withString("title", "推单详情")
                                        .withInt("isInjectCookie", 1)
                                        .navigation()
                                    setResult(RESULT_OK)
                                    finish()
                                    Log.d(
                                        TAG,
                                        "onResponse: wagerId = $wagerId, userId = $userId"
                                    )
                                }
                            }

                            else -> {
                                // Other codes go to ErrorHandler with the reply's msg and url.
                                ErrorHandler.handleError(code, msg, json.optString("url"), msg)
                            }
                        }

                    }
                }

                // On a network failure the form stays as it was and publishing is allowed again.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    publishing = false
                    Log.d(TAG, "onFailure: pushOrder fail, t = ${t.message}")
                }
            })
    }

    // 颜色选择
    private fun colorSelection(color: String) {
        // 字体变色
        val editable = binding.contentEdit.text
        val start = binding.contentEdit.selectionStart
        val end = binding.contentEdit.selectionEnd
        // Colors the current selection with an exclusive span, so text typed at either edge does
        // not take the color; an empty selection gives an empty span.
        editable.setSpan(
            ForegroundColorSpan(Color.parseColor(color)),
            start, end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
