package com.zendevo.commain.activity

import app.core.CacheKeys
import app.util.CacheStore
import com.zendevo.commain.smsLogin
import backend.Numbers
import backend.StandInServer
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.NumbersRun.tap
import com.zendevo.commain.R
import com.zendevo.commain.waitUntil
import com.zendevo.commain.fragment.KL8NumSelectionFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Saving the number pool: the login is asked for, one draw is saved as a project, and times with
 * chase periods (stop after a win) as a chase plan; the server checks each ticket's bets.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class],
    instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class NumPoolActivityTest {

    private lateinit var server: StandInServer

    @Before
    fun startServer() {
        // Each test gets its own server, whose saved projects the assertions read.
        server = NumbersRun.start()
    }

    @Test
    fun savesOneDrawThenAChasePlan() {
        val kl8 = Robolectric.buildActivity(KL8Activity::class.java).setup().get()
        waitUntil { kl8.supportFragmentManager.fragments.isNotEmpty() }
        val picker = kl8.page<KL8NumSelectionFragment>().getBinding()
        // The current period number loads asynchronously; picking before it arrives would act on
        // an empty period.
        waitUntil { picker.lotteryNoText.text.contains("2025150") }
        picker.machineSelectionLayout.performClick()
        assertEquals("已选10球，1注2元", picker.hintText.text.toString())
        picker.nextText.performClick()
        val pool = Robolectric.buildActivity(KL8NumPoolActivity::class.java,
            NumbersRun.opened("/module_main/KL8NumPoolPage", KL8NumPoolActivity::class.java)).setup().get().getBinding()
        pool.tvMachineSelection3.performClick()
        // The one bet carried from the picker plus the three the button adds gives 4 bets.
        assertEquals("共4注 1倍 1期", pool.tvAmount.text.toString())

        pool.tvSave.performClick()
        // Without a token the save stops at the login route and stores nothing.
        waitUntil { NumbersRun.navigated.last().path == "/module_login/Login" }

        val phone = "13912345678"
        val login = smsLogin(server, phone)
        // Later requests read the token from the cache, so storing it is what lets the next save
        // through.
        CacheStore.store.encode(CacheKeys.ACCESS_TOKEN, login.token)
        pool.tvSave.performClick()
        waitUntil { NumbersRun.navigated.last().path == "/module_base/H5" }
        val one = server.area(Numbers::class.java).projects().last()
        // 4 bets for 8 yuan over one period is 2 yuan a bet.
        assertEquals("4注 8元 1期", "${one.bets}注 ${one.money}元 ${one.periods}期")
        // The saved project's id (1 for this first project) is appended to the detail URL the H5
        // page opens.
        assertTrue(NumbersRun.navigated.last().extras.getString("url")!!.endsWith("detail?id=1"))
        // A successful save clears the pool back to zero bets.
        assertEquals("共0注 1倍 1期", pool.tvAmount.text.toString())

        pool.tvMachineSelection8.performClick()
        pool.vgTimes.performClick()
        pool.recyclerViewTimes.tap(1, R.id.vg_num)
        pool.vgChasePeriod30.performClick()
        pool.vgStopChase.performClick()
        // 960 = 8 bets × 2 yuan × 30 periods × 2, which fits the times row at position 1 being a
        // multiple of 2.
        assertEquals("960元", pool.tvAmountValue.text.toString())
        pool.tvSave.performClick()
        // The save runs asynchronously; the wait ends when the server holds the second project.
        waitUntil { server.area(Numbers::class.java).projects().size == 2 }
        val chase = server.area(Numbers::class.java).projects().last()
        assertEquals("8注 960元 30期 true", "${chase.bets}注 ${chase.money}元 ${chase.periods}期 ${chase.stopAfterWin}")
    }
}
