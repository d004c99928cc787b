/*
 * Follows a recommendation from the 双色球 picker to the recommended-numbers page and from there into
 * the number pool. Both later pages are built from the routes NumbersRun.opened reports, after the
 * clicks that send them.
 */
package com.zendevo.commain.activity

import android.widget.TextView
import backend.StandInServer
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.SSQNumSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Recommended numbers: the server's picks with their hits on past draws; the chosen ones go to
 * the number pool as tickets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class],
    instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class SSQTuiJianActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = NumbersRun.start()
    }

    @Test
    fun chosenRecommendationsBecomeTickets() {
        val ssq = Robolectric.buildActivity(SSQActivity::class.java).setup().get()
        waitUntil { ssq.supportFragmentManager.fragments.any { it is SSQNumSelectionFragment } }
        ssq.page<SSQNumSelectionFragment>().getBinding().recommendText.performClick()
        val page = Robolectric.buildActivity(SSQTuiJianActivity::class.java,
            NumbersRun.opened("/module_main/SSQTuiJian", SSQTuiJianActivity::class.java)).setup().get()
        val list = page.getBinding().rvTuiJian
        // The list fills after the server answers, so the test waits for all five picks before it
        // reads any row.
        waitUntil { list.adapter!!.itemCount == 5 }
        assertEquals("号码来自星彩过滤快车智能推荐", page.getBinding().tvSource.text.toString())
        // the first pick is the numbers of the last draw: one first prize in the history
        assertEquals("1", list.row(0).findViewById<TextView>(R.id.tv_tuijian_maxnum)!!.text.toString())
        assertEquals("次一等奖", list.row(0).findViewById<TextView>(R.id.tv_tuijian_level)!!.text.toString())

        // Every pick starts out checked, which keeps select-all on, and unchecking the second pick
        // turns it off.
        assertTrue(page.getBinding().imgSelectAll.isSelected)
        list.tap(1, R.id.img_tuijian_ck)
        assertFalse(page.getBinding().imgSelectAll.isSelected)
        page.getBinding().tvGenerate.performClick()

        // Generating closes the page; four picks stay checked, so the pool counts 4 bets and 4 × 2
        // = 8 yuan.
        assertTrue(page.isFinishing)
        val pool = Robolectric.buildActivity(NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/NumPoolPage", NumPoolActivity::class.java)).setup().get().getBinding()
        assertEquals("共4注 1倍 1期", pool.tvAmount.text.toString())
        assertEquals("8元", pool.tvAmountValue.text.toString())
    }
}
