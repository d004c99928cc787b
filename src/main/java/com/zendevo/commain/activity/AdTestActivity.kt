/*
 * Test screen with two buttons that show an interstitial and a rewarded video through `AdManager`,
 * which is initialised in `onCreate` before either button can be tapped.
 */
package com.zendevo.commain.activity

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.zendevo.commain.R
import app.manager.AdManager
import app.callback.ActionListener
import app.callback.AdShowListener

class AdTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ad_test)

        // 初始化广告
        AdManager.init(this)

        // 初始化按钮
        findViewById<Button>(R.id.btn_interstitial)!!.setOnClickListener {
            // The listeners passed for both ads do nothing, so showing or completing an ad has no
            // effect on this screen.
            AdManager.showInterstitial(this, object : AdShowListener {
                override fun onAdShow() {}
            })
        }
        findViewById<Button>(R.id.btn_reward_video)!!.setOnClickListener {
            AdManager.showRewardVideo(this, object : ActionListener {
                override fun onAction() {}
            })
        }
    }
}
