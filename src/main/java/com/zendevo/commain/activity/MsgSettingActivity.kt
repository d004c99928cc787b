/*
 * Opens the push settings for one kind of message. Each of the six rows is paired with a type
 * string, and a tap starts the single ScoreSetting page with that string as its type extra.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityMsgsettingBinding

/**
 * 消息设置：每一行打开对应类型的推送设置（ScoreSetting 的 type）。
 */
@Route(path = "/module_login/MsgSetting")
class MsgSettingActivity : BaseActivity<ActivityMsgsettingBinding>() {
    override fun init() {
        binding.imgMsgBack.setThrottledClick { finish() }
        mapOf(
            binding.frameMsgResult to "prize_result",
            binding.frameMsgMatch to "live_score_type",
            binding.frameMsgFangan to "lottery_prize",
            binding.flIndexChange to "odds_change",
            binding.flNba to "nba_time",
            binding.flHotMatch to "renqi_match"
        ).forEach { (row, type) ->
            row.setThrottledClick {
                // The type extra is the only thing that tells the settings page which kind of
                // message to show.
                ARouter.getInstance().build("/module_main/ScoreSetting").withString("type", type).navigation()
            }
        }
    }
}
