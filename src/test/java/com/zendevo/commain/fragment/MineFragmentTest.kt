/*
 * Hosts MineFragment alone in a bare FragmentActivity and drives the session around it. It logs in
 * through LoginActivity, taps the rows that record their routes in SlipRun.NAVIGATED, and logs out
 * from UserSettingActivity, each time reading the same fragment's binding. The fragment is never
 * recreated between login and logout, so its views must follow the session by themselves. The
 * follow test sets up the relations by opening UserHomePageActivity as two users in turn.
 */
package com.zendevo.commain.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.manager.UserManager
import app.network.ApiRegistry
import com.zendevo.commain.R
import com.zendevo.commain.activity.CircleActivityTest
import com.zendevo.commain.activity.LoginActivity
import com.zendevo.commain.activity.UserHomePageActivity
import com.zendevo.commain.activity.UserSettingActivity
import com.zendevo.commain.click
import com.zendevo.commain.tapRow
import com.zendevo.commain.waitUntil
import com.zendevo.commain.SlipRun
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The member page as the main screen hosts it: logged out it offers the login; the login fills it
 * and its rows lead to the account screens (the routes are recorded); the logout empties it
 * again. Its ad-free hint opens the membership's description and prices. 关注 and 粉丝 count the
 * follow relations.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SlipRun.RecordingPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class MineFragmentTest {

    @Before
    fun setUp() {
        // Starts the backend before each test, and the logins and follows below all go through it.
        SlipRun.start()
    }

    @Test
    fun memberPageFollowsTheSession() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val page = mine.binding!!
        assertEquals(View.VISIBLE, page.vgLogOut.visibility)
        click(page.vgLogOut)
        assertEquals("/module_login/Login", SlipRun.NAVIGATED.last().path)

        // The route is only recorded, so the login activity is built by hand to carry out the
        // login.
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.accountEdit.setText("demo")
        login.binding.passwordEdit.setText("demo123")
        click(login.binding.checkIcon)
        click(login.binding.loginText)
        // The fragment added before the login shows the user, which means the session change
        // reached a page already on screen.
        waitUntil { page.tvUsername.text == "demo" }
        assertEquals(View.VISIBLE, page.vgLogIn.visibility)
        assertEquals("120", page.tvBalance.text)

        // tapRow takes a row position in the service list: 3 leads to the wallet and 1 to the
        // purchases.
        tapRow(page.recyclerViewMyService, 3)
        assertEquals("/module_login/Wallet", SlipRun.NAVIGATED.last().path)
        tapRow(page.recyclerViewMyService, 1)
        assertEquals("/module_main/MyPurchased", SlipRun.NAVIGATED.last().path)
        click(page.vgBalance)
        assertEquals("/module_main/TopUp", SlipRun.NAVIGATED.last().path)
        click(page.ivSettings)
        assertEquals("/module_login/UserSetting", SlipRun.NAVIGATED.last().path)

        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        waitUntil { settings.binding.tvUserLoginname.text == "demo" }
        click(settings.binding.tvUserExit)
        // After the logout the same page shows vgLogOut again, and UserManager.token ends up null.
        waitUntil { page.vgLogOut.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.vgLogIn.visibility)
        assertEquals(null, UserManager.token)
    }

    @Test
    fun adFreeHintTellsTheMembership() {
        // The login happens before the fragment is added, so the ad-free hint can appear from the
        // start.
        UserManager.token = ApiRegistry.asService.passwordLogin("", "demo", "demo123", "").execute().body()!!.token
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val page = mine.binding!!
        waitUntil { page.ivAdFreeHint.visibility == View.VISIBLE }
        click(page.ivAdFreeHint)
        val lines = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler_view)!!
        // Five rows: the membership rule, then one row per card with its price and ad-free days.
        waitUntil { lines.childCount == 5 }
        assertEquals(listOf("开通会员，有效期内不再展示开屏和插屏广告", "赔盘变化周卡 ¥12，免广告7天", "赔盘变化月卡 ¥30，免广告30天",
            "欧亚转换周卡 ¥8，免广告7天", "欧亚转换月卡 ¥20，免广告30天"),
            (0 until 5).map { lines.getChildAt(it).findViewById<TextView>(R.id.tv_content)!!.text.toString() })
    }

    @Test
    fun followAndFansCountTheRelations() {
        // zhangsan follows demo, demo follows 老李看球 and zhangsan, each on the other's home page
        CircleActivityTest.login("zhangsan", "zs123456", 10003)
        // Logged in as 10003, this makes zhangsan follow 10001, demo.
        follow("10001")
        CircleActivityTest.login("demo", "demo123", 10001)
        follow("10002")
        follow("10003")
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val page = mine.binding!!
        // demo follows two users (10002 and 10003) and is followed by one (10003), hence 2 and 1.
        waitUntil { page.tvFollow.text == "2" }
        assertEquals("1", page.tvFans.text)
    }

    /**
     * Waits for + 关注 before clicking, so the click is a follow and not the unfollow that asks
     * first; any other text afterwards shows the follow went through.
     */
    private fun follow(owner: String) {
        val home = Robolectric.buildActivity(UserHomePageActivity::class.java,
            Intent().putExtra("key_owner_id", owner)).setup().get().binding
        waitUntil { home.tvFollow.text == "+ 关注" }
        click(home.tvFollow)
        waitUntil { home.tvFollow.text != "+ 关注" }
    }
}
