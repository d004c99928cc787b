/*
 * Picks 大乐透 numbers on SuperLottoActivity and checks the price hint, the pool's bet count and the
 * trend page. The second test first runs the bridge's GotoXuanhaoPageHandler with a lottery type.
 * It then builds the activity from the route NumbersRun.opened reports, so the handler's
 * navigation has to happen first.
 */
package com.zendevo.commain.activity

import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.SSQChartFragment
import com.zendevo.commain.fragment.SuperLottoNumSelectionFragment
import app.jsbridge.handler.GotoXuanhaoPageHandler
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * 大乐透: with a back-zone dan a selection is priced C(front, 5) × C(back - 1, 1), at most one
 * back dan; a plain selection led into the trend page is priced there. Opened by the bridge's
 * gotoXuanhaoPage, picks past the minimum are priced C(front, 5) × C(back, 2) and reach the pool.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class SuperLottoActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun backDanTicketAndTheTrendPage() {
        val lotto = Robolectric.buildActivity(SuperLottoActivity::class.java).setup().get()
        // The test waits for the chart fragment, whose binding it reads later, and then for the
        // current issue text from the server.
        waitUntil { lotto.supportFragmentManager.fragments.any { it is SSQChartFragment } }
        val picker = lotto.page<SuperLottoNumSelectionFragment>().getBinding()
        waitUntil { picker.lotteryNoText.text.toString() == "大乐透25061期,06-02 20:00截止" }

        for (i in 0..4) picker.redRecycler.tap(i, R.id.vg_num)
        for (i in 0..2) picker.blueRecycler.tap(i, R.id.vg_num)
        // The first blue becomes the back dan, and a second dan is refused with the toast checked
        // below.
        picker.blueRecycler.tap(0, R.id.vg_guts)
        picker.blueRecycler.tap(1, R.id.vg_guts)
        assertEquals("最多只可设置1个蓝球胆码，已到限", ShadowToast.getTextOfLatestToast())
        // Five reds with no dan give C(5, 5) = 1; three blues with one dan leave 2 tuo to pick 1
        // from, so C(2, 1) = 2. The 2 bets at 2 yuan make 4 yuan, and the pool counts those 2
        // bets.
        assertEquals("5（0胆）红球3（1胆）蓝球，共4元", picker.hintText.text.toString())
        picker.nextText.performClick()
        val pool = Robolectric.buildActivity(NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/NumPoolPage", NumPoolActivity::class.java)).setup().get()
        assertEquals("共2注 1倍 1期", pool.getBinding().tvAmount.text.toString())

        // The taps start again from position 0, and the hint below counts only the new 5 reds and
        // 2 blues, so the earlier picks no longer count once the ticket has gone to the pool.
        for (i in 0..4) picker.redRecycler.tap(i, R.id.vg_num)
        for (i in 0..1) picker.blueRecycler.tap(i, R.id.vg_num)
        picker.leadIntoText.performClick()
        val chart = lotto.page<SSQChartFragment>().getBinding()
        // C(5, 5) × C(2, 2) = 1 bet, which is 2 yuan; the third title is selected once the chart
        // is shown.
        waitUntil { chart.tvHint.text.toString() == "5红球2蓝球，共2元" }
        assertTrue(lotto.getBinding().thirdTitle.isSelected)
    }

    @Test
    fun picksPastTheMinimumArePricedAndReachThePool() {
        GotoXuanhaoPageHandler().handler(ZendevoApp.getInstance(), "{\"lotteryType\":\"SuperLotto\"}", null)
        val lotto = Robolectric.buildActivity(SuperLottoActivity::class.java,
            NumbersRun.opened("/module_main/SuperLottoPage", SuperLottoActivity::class.java)).setup().get()
        waitUntil { lotto.supportFragmentManager.fragments.any { it is SSQChartFragment } }
        val picker = lotto.page<SuperLottoNumSelectionFragment>().getBinding()
        for (i in 0..3) picker.redRecycler.tap(i, R.id.vg_num)
        for (i in 0..1) picker.blueRecycler.tap(i, R.id.vg_num)
        // Four reds are one short of the five a bet needs, so the hint names the minimum instead
        // of a price.
        assertEquals("至少选5红球2蓝球", picker.hintText.text.toString())

        for (i in 4..5) picker.redRecycler.tap(i, R.id.vg_num)
        picker.blueRecycler.tap(2, R.id.vg_num)
        // C(6, 5) × C(3, 2) = 18 bets
        assertEquals("6红球3蓝球，共36元", picker.hintText.text.toString())
        picker.nextText.performClick()
        val pool = Robolectric.buildActivity(NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/NumPoolPage", NumPoolActivity::class.java)).setup().get()
        assertEquals("共18注 1倍 1期", pool.getBinding().tvAmount.text.toString())
    }
}
