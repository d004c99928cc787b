/*
 * Runs the Happy 8 picker against the server from NumbersRun. It takes a dan-tuo selection through
 * the number pool and back again. The pool is built from the last recorded router call to its
 * path, because navigation is only recorded. After the ticket goes to the pool, the picker's hint
 * returns to its minimum-pick prompt, and the hint comes back to the ticket's price once the pool
 * hands the ticket back.
 */
package com.zendevo.commain.activity

import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.KL8NumSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * 快乐8: the picker loads the draw on sale, prices a dan-tuo selection of the play (选十),
 * puts it into the number pool, the pool prices and saves it, and a ticket tapped in the pool goes
 * back to the picker for editing.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class],
    instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class KL8ActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun danTuoTicketGoesThroughThePoolAndBack() {
        val kl8 = Robolectric.buildActivity(KL8Activity::class.java).setup().get()
        waitUntil { kl8.supportFragmentManager.fragments.isNotEmpty() }
        val picker = kl8.page<KL8NumSelectionFragment>()
        val binding = picker.getBinding()
        // The draw number and deadline come from the server, which shows the draw on sale has
        // loaded.
        waitUntil { binding.lotteryNoText.text.toString() == "快乐8 2025150期,06-01 21:30截止" }

        // Rows 0 to 10 make eleven numbers.
        for (i in 0..10) binding.recyclerView.tap(i, R.id.vg_num)
        // The first two numbers picked are marked as dan. The play needs 10 numbers, so 8 of the
        // remaining 9 are chosen for each bet, and 9 bets at 2元 each come to 18元.
        binding.recyclerView.tap(0, R.id.vg_guts)
        binding.recyclerView.tap(1, R.id.vg_guts)
        // 选十 with 2 dan of 11 numbers: C(9, 8) bets
        assertEquals("已选11(2胆)球，9注18元", binding.hintText.text.toString())

        binding.nextText.performClick()
        // Moving the ticket to the pool empties the picker, so the hint falls back to the
        // minimum-pick prompt.
        assertEquals("至少选择10个号码", binding.hintText.text.toString())
        val pool = Robolectric.buildActivity(KL8NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/KL8NumPoolPage", KL8NumPoolActivity::class.java)).setup().get()
        assertEquals("共9注 1倍 1期", pool.getBinding().tvAmount.text.toString())
        assertEquals("18元", pool.getBinding().tvAmountValue.text.toString())

        pool.getBinding().recyclerView.tap(0, R.id.container)
        waitUntil { pool.isFinishing }
        // Tapping the ticket closes the pool and restores it in the picker with the same price.
        assertEquals("已选11(2胆)球，9注18元", binding.hintText.text.toString())
    }
}
