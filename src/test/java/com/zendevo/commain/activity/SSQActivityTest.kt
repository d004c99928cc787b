/*
 * Drives the 双色球 screens under Robolectric against the server NumbersRun.start opens before each
 * test, tapping ball rows with NumbersRun.tap and reading the price hints the pickers write. Each
 * test builds SSQActivity and waits until the wanted fragment is attached before it reaches that
 * fragment's binding through page. Pages reached by routing, such as the number pool, are built
 * from the route NumbersRun.opened reports, so the click that navigates must come before that
 * build.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import android.graphics.Rect
import android.view.MotionEvent
import android.widget.TextView
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.advance
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.SSQChartFragment
import com.zendevo.commain.fragment.SSQNumSelectionFragment
import com.zendevo.commain.fragment.SSQPopParentFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * 双色球: a dan-tuo selection is priced C(red - dan, 6 - dan) × blue, goes into the number pool
 * and back for editing; at most 5 dan; plain picks led into the trend page are priced there; a
 * finger on a blue ball picks it (the red and blue grids lie apart).
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class SSQActivityTest {

    @Before
    fun startServer() {
        NumbersRun.start()
    }

    @Test
    fun danTuoTicketThroughThePoolAndBack() {
        val ssq = Robolectric.buildActivity(SSQActivity::class.java).setup().get()
        waitUntil { ssq.supportFragmentManager.fragments.any { it is SSQNumSelectionFragment } }
        val picker = ssq.page<SSQNumSelectionFragment>().getBinding()
        waitUntil { picker.lotteryNoText.text.toString() == "双色球2025061期,06-01 20:00截止" }

        // Eight reds are chosen at positions 0 to 7, and the next loop marks five of them as dan,
        // which is the limit.
        for (i in 0..7) picker.redRecycler.tap(i, R.id.vg_num)
        for (i in 0..4) picker.redRecycler.tap(i, R.id.vg_guts)
        picker.redRecycler.tap(5, R.id.vg_guts)
        assertEquals("最多只可设置5个红球胆码，已到限", ShadowToast.getTextOfLatestToast())
        // Tapping vg_guts again on 2 to 4 clears those three dan, so only positions 0 and 1 stay
        // dan; the pool's 15 bets against the hint's 30 yuan put one bet at 2 yuan.
        for (i in 2..4) picker.redRecycler.tap(i, R.id.vg_guts)
        picker.blueRecycler.tap(0)
        // 8 reds with 2 dan and 1 blue: C(6, 4) × 1 bets
        assertEquals("8（2胆）红球1蓝球，共30元", picker.hintText.text.toString())

        picker.nextText.performClick()
        val pool = Robolectric.buildActivity(NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/NumPoolPage", NumPoolActivity::class.java)).setup().get()
        assertEquals("共15注 1倍 1期", pool.getBinding().tvAmount.text.toString())
        assertEquals("第2025061期，奖池1850000000元", pool.getBinding().tvPrizePoolHint.text.toString())
        // Tapping the pool row's container sends the ticket back to the picker, which shows when
        // the same dan-tuo hint returns.
        pool.getBinding().recyclerView.tap(0, R.id.container)
        waitUntil { picker.hintText.text.toString() == "8（2胆）红球1蓝球，共30元" }
    }

    @Test
    fun picksLedIntoTheTrendPage() {
        val ssq = Robolectric.buildActivity(SSQActivity::class.java).setup().get()
        waitUntil { ssq.supportFragmentManager.fragments.any { it is SSQChartFragment } }
        val picker = ssq.page<SSQNumSelectionFragment>().getBinding()
        // Seven reds and two blues with no dan give C(7, 6) × 2 = 14 bets, which is 28 yuan at 2
        // yuan a bet.
        for (i in 0..6) picker.redRecycler.tap(i, R.id.vg_num)
        picker.blueRecycler.tap(0)
        picker.blueRecycler.tap(1)
        assertEquals("7红球2蓝球，共28元", picker.hintText.text.toString())

        picker.leadIntoText.performClick()
        val chart = ssq.page<SSQChartFragment>().getBinding()
        waitUntil { chart.tvHint.text.toString() == "7红球2蓝球，共28元" }
        assertEquals(3, ssq.getBinding().viewPager.currentItem)
    }

    @Test
    fun blueBallTakesTheFingersTap() {
        val ssq = Robolectric.buildActivity(SSQActivity::class.java).setup().get()
        waitUntil { ssq.supportFragmentManager.fragments.any { it is SSQNumSelectionFragment } }
        val blue = ssq.page<SSQNumSelectionFragment>().getBinding().blueRecycler
        // Scrolls the whole blue grid onto the screen before the ball's window position is read.
        blue.requestRectangleOnScreen(Rect(0, 0, blue.width, blue.height), true)
        advance(300)
        val ball = blue.findViewHolderForAdapterPosition(0)!!.itemView
        val at = IntArray(2)
        ball.getLocationInWindow(at)
        val x = at[0] + ball.width / 2f
        val y = at[1] + ball.height / 2f
        // Both events enter at the decor view, so normal touch dispatch picks the target and any
        // view lying over the ball would take the tap; the up comes 50 ms after the down, which
        // keeps it a short press.
        ssq.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0))
        ssq.window.decorView.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0))
        advance(100)
        val picked = blue.findViewHolderForAdapterPosition(0)!!.itemView
        // A picked ball shows its number in white.
        assertEquals(Color.WHITE, picked.findViewById<TextView>(R.id.tv_num)!!.currentTextColor)
    }

    @Test
    fun popPageShowsOneRedPageAfterRotation() {
        val controller = Robolectric.buildActivity(SSQActivity::class.java).setup()
        controller.get().getBinding().layoutPop.performClick()
        waitUntil { controller.get().page<SSQPopParentFragment>().childFragmentManager.fragments.size == 1 }

        // recreate rebuilds the activity from its saved state, as a rotation does, so the pop page
        // and its child fragment come back through the fragment manager.
        controller.recreate()
        val pop = controller.get().page<SSQPopParentFragment>()
        waitUntil { pop.isResumed && pop.childFragmentManager.fragments.isNotEmpty() }
        // The extra time lets late fragment transactions finish, so a red page added twice after
        // the restore would show up in the count.
        advance(300)
        assertEquals(1, pop.childFragmentManager.fragments.size)
    }
}
