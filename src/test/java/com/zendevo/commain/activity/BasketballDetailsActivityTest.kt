/*
 * Opens BasketballDetailsActivity for match 5001 with the 预测 tab requested and waits for the
 * server's header. It then moves to the third tab and waits until the live page's
 * BaskLiveTextFragment list shows two play-by-play rows. The Postcard shadow is configured, so any
 * ARouter navigation is recorded rather than started.
 */
package com.zendevo.commain.activity

import android.content.Intent
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.fragment.BaskLiveFragment
import com.zendevo.commain.fragment.BaskLiveTextFragment
import com.zendevo.ticai.ZendevoApp
import com.zendevo.commain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 篮球比赛详情: the header, and the live page's play-by-play loaded when that page is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class BasketballDetailsActivityTest {

    @Before
    fun startServer() {
        // Clears the recorded navigations before each test.
        NumbersRun.start()
    }

    @Test
    fun headerAndPlayByPlay() {
        val details = Robolectric.buildActivity(BasketballDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), BasketballDetailsActivity::class.java)
                .putExtra("matchid", "5001").putExtra("tabStr", "预测")).setup().get()
        waitUntil { details.binding.tvBaskHName.text.toString() == "湖人" }
        assertEquals("95-98", details.binding.tvBaskScore.text.toString())
        // tabStr 预测 is expected to select the tab at index 1.
        assertEquals(1, details.binding.vpBask.currentItem)

        details.binding.vpBask.currentItem = 2
        // The live page adds its child fragment only after it is shown, so the wait is for that
        // child and not just the page.
        waitUntil { details.supportFragmentManager.fragments.any { it is BaskLiveFragment && it.childFragmentManager.fragments.isNotEmpty() } }
        val live = details.page<BaskLiveFragment>()
        val text = live.childFragmentManager.fragments.filterIsInstance<BaskLiveTextFragment>().first()
        waitUntil { text.getBinding().recyclerView.adapter!!.itemCount == 2 }
    }
}
