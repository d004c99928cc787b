package com.zendevo.commain.activity

import android.content.Intent
import backend.StandInServer
import com.zendevo.commain.MatchRun
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.fragment.BaskLiveFragment
import com.zendevo.commain.fragment.BaskLiveTextFragment
import com.zendevo.ticai.ZendevoApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * J20 篮球比赛详情: the header, and the live page's play-by-play loaded when that page is shown.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MatchRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class BasketballDetailsActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = MatchRun.start()
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun headerAndPlayByPlay() {
        val details = Robolectric.buildActivity(BasketballDetailsActivity::class.java,
            Intent(ZendevoApp.getInstance(), BasketballDetailsActivity::class.java)
                .putExtra("matchid", "5001").putExtra("tabStr", "预测")).setup().get()
        NumbersRun.await { details.binding.tvBaskHName.text.toString() == "湖人" }
        assertEquals("95-98", details.binding.tvBaskScore.text.toString())
        assertEquals(1, details.binding.vpBask.currentItem)

        details.binding.vpBask.currentItem = 2
        NumbersRun.await { details.supportFragmentManager.fragments.any { it is BaskLiveFragment && it.childFragmentManager.fragments.isNotEmpty() } }
        val live = details.page<BaskLiveFragment>()
        val text = live.childFragmentManager.fragments.filterIsInstance<BaskLiveTextFragment>().first()
        NumbersRun.await { text.getBinding().recyclerView.adapter!!.itemCount == 2 }
    }
}
