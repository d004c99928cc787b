package com.zendevo.commain.activity

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.manager.UserManager
import app.network.ApiRegistry
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.entity.MessageNumEntity
import com.zendevo.commain.NumbersRun
import com.zendevo.commain.SlipRun
import com.zendevo.commain.NumbersRun.page
import com.zendevo.commain.R
import com.zendevo.commain.click
import com.zendevo.commain.waitUntil
import com.zendevo.commain.dialog.BjsMenuDialog
import com.zendevo.commain.fragment.FindFragment
import com.zendevo.commain.fragment.HomeFragment1
import com.zendevo.commain.fragment.ScoreFragment
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/**
 * Main screen: the 北单 menu's "live score" opens it on the live scores at the 北单 page; the
 * bottom tabs switch the pages; the unread counts put the dots on the circle and mine tabs; the
 * score button reloads the list shown; 发现 shows the signed-in user's coupon count.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class NewMainActivityTest {

    @Before
    fun startServer() {
        // Shared route recorder and server for every test in this class.
        NumbersRun.start()
        // a guest: the unread counts come only from the test's post
        UserManager.token = null
    }

    /** The main screen as the 北单 slip page's menu opens it. */
    private fun openFromBeidanMenu(): NewMainActivity {
        // A bare activity only hosts the menu dialog; the menu records a route instead of starting
        // the main screen itself.
        val slip = Robolectric.buildActivity(Activity::class.java).setup().get()
        val menu = BjsMenuDialog(slip, 0)
        menu.show()
        menu.findViewById<View>(R.id.tv_live_score)!!.performClick()
        // Built from the intent for the recorded NewMain route, so the menu's extras decide the
        // starting tab.
        return Robolectric.buildActivity(NewMainActivity::class.java,
            NumbersRun.opened("/module_main/NewMain", NewMainActivity::class.java)).setup().get()
    }

    @Test
    fun opensOnTheScorePageAndSwitchesTabs() {
        val main = openFromBeidanMenu()
        // Pager and tab strip must agree on the score tab.
        assertEquals(NewMainActivity.SCORE_TAB, main.binding.vpMain.currentItem)
        assertEquals(NewMainActivity.SCORE_TAB, main.binding.tabMain.currentTab)
        // The score block is shown only while the score tab is current; it goes GONE after the
        // switch to tab 0 below.
        assertEquals(View.VISIBLE, main.binding.llMainScore.visibility)
        waitUntil { main.supportFragmentManager.fragments.any { it is ScoreFragment && it.view != null } }
        val scores = main.page<ScoreFragment>()
        // the page is picked 200 ms after the screen opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(2, scores.binding!!.scoreViewPager.currentItem)

        // With no token set, this post is the only source of an unread count.
        LiveEventBus.get("tag_message_hint_num", MessageNumEntity.Info::class.java)
            .post(MessageNumEntity.Info().apply { num = 3 })
        // A count of 3 lights ivHint while ivCircleHint stays hidden, so the two dots are driven
        // separately.
        waitUntil { main.binding.ivHint.visibility == View.VISIBLE }
        assertEquals(View.GONE, main.binding.ivCircleHint.visibility)

        // the tab strip's first tab, as a finger taps it
        ((main.binding.tabMain.getChildAt(0) as ViewGroup).getChildAt(0)).performClick()
        assertEquals(0, main.binding.vpMain.currentItem)
        assertEquals(View.GONE, main.binding.llMainScore.visibility)
        waitUntil { main.supportFragmentManager.fragments.any { it is HomeFragment1 && it.view != null } }
    }

    @Test
    fun logoutLeavesTheOpenCircleFeedWithoutALogin() {
        // Opens the main screen at tab index 4 through the main_tab_index extra, before any user
        // is signed in.
        Robolectric.buildActivity(NewMainActivity::class.java, android.content.Intent().putExtra("main_tab_index", 4)).setup()
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.accountEdit.setText("demo")
        login.binding.passwordEdit.setText("demo123")
        click(login.binding.checkIcon)
        click(login.binding.loginText)
        // The login screen finishes itself only after a successful sign-in.
        waitUntil { login.isFinishing }
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // The settings screen shows the login name once it has loaded the signed-in user.
        waitUntil { settings.binding.tvUserLoginname.text == "demo" }
        click(settings.binding.tvUserExit)
        // Tapping exit logs out and closes settings.
        waitUntil { settings.isFinishing }

        // the open circle feed reloads for the guest: an empty feed, and no login page opens by itself
        var turns = 0
        // The condition turns true only on its 41st check, so this wait just lets that many rounds
        // pass before the route count is read.
        waitUntil { ++turns > 40 }
        // Any login route recorded during the reload would make the count nonzero.
        assertEquals(0, SlipRun.NAVIGATED.count { it.path == "/module_login/Login" })
    }

    @Test
    fun findShowsTheUsersCouponCount() {
        // Signs in by calling the service directly, so the main screen starts with a token in
        // place.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "demo", "demo123", "").execute().body()!!.token
        val main = Robolectric.buildActivity(NewMainActivity::class.java).setup().get()
        // 发现, then its 锦囊 tab, as a finger taps them
        ((main.binding.tabMain.getChildAt(0) as ViewGroup).getChildAt(3)).performClick()
        waitUntil { main.supportFragmentManager.fragments.any { it is FindFragment && it.view != null } }
        val find = main.page<FindFragment>().binding!!
        ((find.tabLayout.getChildAt(0) as ViewGroup).getChildAt(1)).performClick()
        waitUntil { find.tvFindYhqCount.text == "2张" }
        assertEquals(View.VISIBLE, find.frameFindYhq.visibility)
    }
}
