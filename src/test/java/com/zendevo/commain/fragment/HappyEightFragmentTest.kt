/*
 * Opens 快乐8 in KL8Activity, switches to the trend fragment, and checks the chart's rows and the
 * price hint for machine-picked numbers under two plays. It also checks that the play chosen on
 * the chart carries over to the selection fragment. NumbersRun.start runs before each test so the
 * draw data is served.
 */
package com.zendevo.commain.fragment

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.row
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.activity.KL8Activity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * 快乐8's trend page: the chart of the past draws with its statistics; machine-picked numbers are
 * priced by the play chosen there, which the selection page then follows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class],
    instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class HappyEightFragmentTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun chartAndPlayChosenThere() {
        val kl8 = Robolectric.buildActivity(KL8Activity::class.java).setup().get()
        kl8.getBinding().tvHappyEight.performClick()
        waitUntil { kl8.supportFragmentManager.fragments.any { it is HappyEightFragment } }
        val chart = kl8.page<HappyEightFragment>().getBinding()
        // 20 draws, then 出现次数, 最大遗漏, 当前遗漏, 最大连出
        waitUntil { chart.recyclerKl8Body.adapter!!.itemCount == 24 }
        // Row 19 is the last of the 20 draws and row 20 the first statistic, the boundary between
        // the two parts of the chart.
        assertEquals("149期", chart.recyclerKl8Name.row(19).findViewById<TextView>(R.id.tv_ssq_name_name)!!.text.toString())
        assertEquals("出现次数", chart.recyclerKl8Name.row(20).findViewById<TextView>(R.id.tv_ssq_name_name)!!.text.toString())

        chart.frameSsqJx.performClick()
        // The machine pick fills 10 numbers, which under the default play makes one bet at 2.
        assertEquals("已选10球，1注2元", chart.tvHint.text.toString())
        chart.tvKl8Play.performClick()
        val plays = shadowOf(kl8.application).latestPopupWindow.contentView.findViewById<RecyclerView>(R.id.recycler_chart_pop)!!
        // Row 4 of the play popup is the five-number play: 10 numbers give 252 bets, at 2 each
        // 504.
        plays.tap(4)
        // 选五 of 10 numbers: C(10, 5) bets
        assertEquals("已选10球，252注504元", chart.tvHint.text.toString())

        kl8.getBinding().tvNumSelection.performClick()
        // The selection page's hint now asks for 5 numbers, the size of the play chosen on the
        // chart.
        waitUntil { kl8.page<KL8NumSelectionFragment>().getBinding().hintText.text.toString() == "至少选择5个号码" }
    }
}
