/*
 * Push-reminder settings screen that shows one section, chosen by the "type" intent extra, and
 * turns server subscriptions on or off. At start it fetches a token id and then the current
 * subscriptions, and marks the matching toggle icons selected. Each toggle click writes a code
 * into the shared lotteryCode field and flips its icon. It then calls the view model's open or
 * close method with tokenId, type and that code. tokenId stays null until the first fetch
 * succeeds, so a click made before then sends a null token.
 */
package com.zendevo.commain.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.util.CacheStore
import app.util.launchAndCollect
import app.util.setClickListener
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityScoresettingBinding
import com.zendevo.commain.viewmodel.MsgSettingViewModel

/**
 * Opened through ARouter at this path; the caller is expected to pass a "type" string extra.
 */
@Route(path = "/module_main/ScoreSetting")
class ScoreSettingActivity : BaseActivity<ActivityScoresettingBinding>() {

    /**
     * The activity-scoped view model is created lazily on first access; every network call on this
     * screen goes through it.
     */
    private val viewModel by viewModels<MsgSettingViewModel>()

    /**
     * Picks the visible section and is sent with every open or close request; it stays null when
     * the extra is missing.
     */
    private var type: String? = null
    private var tokenId: String? = null
    private var extraCode: String? = null
    /**
     * Shared by all toggles: each click handler sets it just before calling toggleSubscription, so
     * the request built next carries that toggle's code.
     */
    private var lotteryCode: String? = null

    override fun init() {
        intent?.let {
            type = it.getStringExtra("type")
        }
        type?.let {
            // An unrecognised or null type shows no section and leaves the layout's default title
            // in place.
            when (it) {
                "prize_result" -> {
                    getBinding().tvScoreSettingTitle.setText("开奖彩果提醒")
                    getBinding().llResult.visibility = View.VISIBLE
                }
                "live_score_type" -> {
                    getBinding().tvScoreSettingTitle.setText("比分直播提醒")
                    getBinding().llScore.visibility = View.VISIBLE
                }
                "lottery_prize" -> {
                    getBinding().tvScoreSettingTitle.setText("方案中奖提醒")
                    getBinding().llFanan.visibility = View.VISIBLE
                }
                "odds_change" -> {
                    getBinding().tvScoreSettingTitle.setText("指数变化提醒")
                    getBinding().llIndexChange.visibility = View.VISIBLE
                }
                "nba_time" -> {
                    getBinding().tvScoreSettingTitle.setText("NBA立见分晓提醒")
                    getBinding().llNba.visibility = View.VISIBLE
                }
                "renqi_match" -> {
                    getBinding().tvScoreSettingTitle.setText("热门比赛人气态度提醒")
                    getBinding().llHotMatch.visibility = View.VISIBLE
                }
            }
        }

        getBinding().imgScoreSettingBackIcon.setClickListener {
            finish()
        }
        // Runs asynchronously; until the subscription list arrives, every toggle shows as
        // unselected.
        loadTokenId()
        getBinding().imgScoreCloseIcon.setClickListener {
            // Single-switch sections send "1" as their code, while the draw-result section sends
            // one code per lottery.
            lotteryCode = "1"
            toggleSubscription(this)
            // Runs after toggleSubscription has flipped the icon, so the cache stores the new
            // on/off state of the live-score switch.
            CacheStore.store.encode("tag_scoresetting_close", isSelected)
        }
        // Each lottery icon in the draw-result section sends its own code, which matches the codes
        // loadSubscribed reads back from the server.
        getBinding().imgSsqCloseIcon.setClickListener {
            lotteryCode = "SSQ"
            toggleSubscription(this)
        }
        getBinding().imgKl8CloseIcon.setClickListener {
            lotteryCode = "KL8"
            toggleSubscription(this)
        }
        getBinding().imgZcCloseIcon.setClickListener {
            lotteryCode = "ToTo"
            toggleSubscription(this)
        }
        getBinding().imgQlcCloseIcon.setClickListener {
            lotteryCode = "7LC"
            toggleSubscription(this)
        }
        getBinding().imgPl3CloseIcon.setClickListener {
            lotteryCode = "P3"
            toggleSubscription(this)
        }
        getBinding().imgQxcCloseIcon.setClickListener {
            lotteryCode = "P7"
            toggleSubscription(this)
        }
        getBinding().imgPl5CloseIcon.setClickListener {
            lotteryCode = "P5"
            toggleSubscription(this)
        }
        getBinding().img3dCloseIcon.setClickListener {
            lotteryCode = "3D"
            toggleSubscription(this)
        }
        getBinding().imgDltCloseIcon.setClickListener {
            lotteryCode = "SuperLotto"
            toggleSubscription(this)
        }
        getBinding().imgFananCloseIcon.setClickListener {
            lotteryCode = "1"
            toggleSubscription(this)
        }
        getBinding().ivHotMatchSwitch.setClickListener {
            lotteryCode = "1"
            toggleSubscription(this)
        }
        getBinding().ivNbaSwitch.setClickListener {
            lotteryCode = "1"
            toggleSubscription(this)
        }
        getBinding().ivIndexChangeSwitch.setClickListener {
            lotteryCode = "1"
            toggleSubscription(this)
        }
    }

    /**
     * Calls loadSubscribed only from the success handler, so the subscription query waits for the
     * token. No failure handler is given, so on error the toggles keep their default state.
     */
    private fun loadTokenId() {
        launchAndCollect({
            viewModel.getTokenId()
        }) {
            setOnSuccess {
                // A null response leaves tokenId null, and loadSubscribed still runs with it.
                tokenId = it?.tokenID
                loadSubscribed()
            }
        }
    }

    /**
     * Each entry's type picks a section, and its value list names the codes that are on. The
     * method only sets icons to selected and never clears them, so calling it again cannot turn a
     * toggle off.
     */
    private fun loadSubscribed() {
        launchAndCollect({
            viewModel.getSubscribed(tokenId)
        }) {
            setOnSuccess { resp ->
                resp?.forEach { entity ->
                    entity.type?.let {
                        when (it) {
                            "prize_result" -> {
                                // For example, type "prize_result" with value ["SSQ", "P3"]
                                // selects the SSQ and P3 icons; codes not listed here are ignored.
                                entity.value?.forEach {
                                    when (it) {
                                        "SSQ" -> {
                                            getBinding().imgSsqCloseIcon.isSelected = true
                                        }
                                        "KL8" -> {
                                            getBinding().imgKl8CloseIcon.isSelected = true
                                        }
                                        "ToTo" -> {
                                            getBinding().imgZcCloseIcon.isSelected = true
                                        }
                                        "7LC" -> {
                                            getBinding().imgQlcCloseIcon.isSelected = true
                                        }
                                        "P3" -> {
                                            getBinding().imgPl3CloseIcon.isSelected = true
                                        }
                                        "P7" -> {
                                            getBinding().imgQxcCloseIcon.isSelected = true
                                        }
                                        "P5" -> {
                                            getBinding().imgPl5CloseIcon.isSelected = true
                                        }
                                        "3D" -> {
                                            getBinding().img3dCloseIcon.isSelected = true
                                        }
                                        "SuperLotto" -> {
                                            getBinding().imgDltCloseIcon.isSelected = true
                                        }
                                    }
                                }
                            }
                            "live_score_type" -> {
                                entity.value?.forEach {
                                    // Single-switch sections count as on only when the value list
                                    // contains "1".
                                    if (it == "1") {
                                        getBinding().imgScoreCloseIcon.isSelected = true
                                        // Only the true state is cached here; the off state is
                                        // written by the live-score click handler.
                                        CacheStore.store.encode("tag_scoresetting_close", true)
                                    }
                                }
                            }
                            "lottery_prize" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().imgFananCloseIcon.isSelected = true
                                    }
                                }
                            }
                            "odds_change" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivIndexChangeSwitch.isSelected = true
                                    }
                                }
                            }
                            "nba_time" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivNbaSwitch.isSelected = true
                                    }
                                }
                            }
                            "renqi_match" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivHotMatchSwitch.isSelected = true
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Chooses close or open from the icon's state before the flip. The icon is flipped at once,
     * without waiting for the request result.
     */
    private fun toggleSubscription(view: ImageView) {
        if (view.isSelected) {
            cancelSubscribed()
        } else {
            openSubscribed()
        }
        // This flip comes after the request is launched, so the selected check above still sees
        // the old state.
        view.isSelected = !view.isSelected
    }

    /**
     * 打开彩种推送
     */
    private fun openSubscribed() {
        // Sends the current token, section type and code; the success result is not used.
        launchAndCollect({
            viewModel.openSubscribed(tokenId, type, lotteryCode)
        }) {
            setOnSuccess {}
        }
    }

    /**
     * Counterpart of openSubscribed, with the same three arguments; it is called when the icon was
     * selected before the click.
     */
    private fun cancelSubscribed() {
        launchAndCollect({
            viewModel.closeSubscribed(tokenId, type, lotteryCode)
        }) {
            setOnSuccess {}
        }
    }
}
