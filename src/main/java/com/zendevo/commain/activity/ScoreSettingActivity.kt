package com.zendevo.commain.activity

import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import app.util.CacheStore
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityScoresettingBinding
import com.zendevo.commain.viewmodel.MsgSettingViewModel

@Route(path = "/module_main/ScoreSetting")
class ScoreSettingActivity : BaseActivity<ActivityScoresettingBinding>() {

    private val viewModel by viewModels<MsgSettingViewModel>()

    private var type: String? = null
    private var tokenId: String? = null
    private var extraCode: String? = null
    private var lotteryCode: String? = null

    override fun init() {
        intent?.let {
            type = it.getStringExtra("type")
        }
        // The "type" extra picks which settings block is shown and which title is set. It is also
        // sent with every open and close request. A missing or unrecognised type leaves every
        // block hidden and the title unchanged.
        type?.let {
            when (it) {
                "prize_result" -> {
                    getBinding().tvTitle.setText("开奖彩果提醒")
                    getBinding().layoutPrizeResult.visibility = View.VISIBLE
                }
                "live_score_type" -> {
                    getBinding().tvTitle.setText("比分直播提醒")
                    getBinding().layoutLiveScore.visibility = View.VISIBLE
                }
                "lottery_prize" -> {
                    getBinding().tvTitle.setText("方案中奖提醒")
                    getBinding().layoutLotteryPrize.visibility = View.VISIBLE
                }
                "odds_change" -> {
                    getBinding().tvTitle.setText("指数变化提醒")
                    getBinding().layoutOddsChange.visibility = View.VISIBLE
                }
                "nba_time" -> {
                    getBinding().tvTitle.setText("NBA立见分晓提醒")
                    getBinding().layoutNbaTime.visibility = View.VISIBLE
                }
                "renqi_match" -> {
                    getBinding().tvTitle.setText("热门比赛人气态度提醒")
                    getBinding().layoutRenqiMatch.visibility = View.VISIBLE
                }
            }
        }

        getBinding().ivBack.click {
            finish()
        }
        // Loads the token first; the saved subscriptions are then fetched from inside its success
        // callback.
        loadTokenId()
        getBinding().ivLiveScore.click {
            // The lottery code must be assigned before toggleSubscription, because the open and
            // close requests read this shared field. Every click overwrites it, so it only holds
            // the code of the last icon tapped.
            lotteryCode = "1"
            toggleSubscription(it)
            // Written after the toggle, so the cache holds the new state: true once live score
            // reminders are switched on.
            CacheStore.store.encode("tag_scoresetting_close", it.isSelected)
        }
        getBinding().ivSsq.click {
            lotteryCode = "SSQ"
            toggleSubscription(it)
        }
        getBinding().ivKl8.click {
            lotteryCode = "KL8"
            toggleSubscription(it)
        }
        getBinding().ivToto.click {
            lotteryCode = "ToTo"
            toggleSubscription(it)
        }
        getBinding().iv7lc.click {
            lotteryCode = "7LC"
            toggleSubscription(it)
        }
        getBinding().ivP3.click {
            lotteryCode = "P3"
            toggleSubscription(it)
        }
        getBinding().ivP7.click {
            lotteryCode = "P7"
            toggleSubscription(it)
        }
        getBinding().ivP5.click {
            lotteryCode = "P5"
            toggleSubscription(it)
        }
        getBinding().iv3d.click {
            lotteryCode = "3D"
            toggleSubscription(it)
        }
        getBinding().ivSuperLotto.click {
            lotteryCode = "SuperLotto"
            toggleSubscription(it)
        }
        getBinding().ivLotteryPrize.click {
            // Single-switch reminders send "1" as their code, the same value loadSubscribed looks
            // for when restoring their state.
            lotteryCode = "1"
            toggleSubscription(it)
        }
        getBinding().ivRenqiMatch.click {
            lotteryCode = "1"
            toggleSubscription(it)
        }
        getBinding().ivNbaTime.click {
            lotteryCode = "1"
            toggleSubscription(it)
        }
        getBinding().ivOddsChange.click {
            lotteryCode = "1"
            toggleSubscription(it)
        }
    }

    private fun loadTokenId() {
        launchAndCollect({
            viewModel.getTokenId()
        }) {
            setOnSuccess {
                tokenId = it?.tokenID
                loadSubscribed()
            }
        }
    }

    private fun loadSubscribed() {
        launchAndCollect({
            viewModel.getSubscribed(tokenId)
        }) {
            setOnSuccess { resp ->
                resp?.forEach { entity ->
                    entity.type?.let {
                        when (it) {
                            "prize_result" -> {
                                entity.value?.forEach {
                                    when (it) {
                                        "SSQ" -> {
                                            getBinding().ivSsq.isSelected = true
                                        }
                                        "KL8" -> {
                                            getBinding().ivKl8.isSelected = true
                                        }
                                        "ToTo" -> {
                                            getBinding().ivToto.isSelected = true
                                        }
                                        "7LC" -> {
                                            getBinding().iv7lc.isSelected = true
                                        }
                                        "P3" -> {
                                            getBinding().ivP3.isSelected = true
                                        }
                                        "P7" -> {
                                            getBinding().ivP7.isSelected = true
                                        }
                                        "P5" -> {
                                            getBinding().ivP5.isSelected = true
                                        }
                                        "3D" -> {
                                            getBinding().iv3d.isSelected = true
                                        }
                                        "SuperLotto" -> {
                                            getBinding().ivSuperLotto.isSelected = true
                                        }
                                    }
                                }
                            }
                            "live_score_type" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivLiveScore.isSelected = true
                                        // Keeps the cached flag in step with the server whenever
                                        // live score is reported as subscribed.
                                        CacheStore.store.encode("tag_scoresetting_close", true)
                                    }
                                }
                            }
                            "lottery_prize" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivLotteryPrize.isSelected = true
                                    }
                                }
                            }
                            "odds_change" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivOddsChange.isSelected = true
                                    }
                                }
                            }
                            "nba_time" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivNbaTime.isSelected = true
                                    }
                                }
                            }
                            "renqi_match" -> {
                                entity.value?.forEach {
                                    if (it == "1") {
                                        getBinding().ivRenqiMatch.isSelected = true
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
     * Picks open or close from the selection before the flip, then inverts it, so a selected icon
     * means subscribed. The icon flips as soon as the request is launched, without waiting for its
     * result.
     */
    private fun toggleSubscription(view: ImageView) {
        if (view.isSelected) {
            cancelSubscribed()
        } else {
            openSubscribed()
        }
        view.isSelected = !view.isSelected
    }

    /**
     * 打开彩种推送
     */
    private fun openSubscribed() {
        launchAndCollect({
            viewModel.openSubscribed(tokenId, type, lotteryCode)
        }) {
            setOnSuccess {}
        }
    }

    /**
     * Unsubscribes the current type and lotteryCode for this token, mirroring openSubscribed.
     */
    private fun cancelSubscribed() {
        launchAndCollect({
            viewModel.closeSubscribed(tokenId, type, lotteryCode)
        }) {
            setOnSuccess {}
        }
    }
}
