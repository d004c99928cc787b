package com.zendevo.commain.fragment

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.manager.UserManager
import backend.StandInServer
import com.alibaba.android.arouter.facade.Postcard
import com.zendevo.commain.activity.LoginActivity
import com.zendevo.commain.activity.UserSettingActivity
import com.zendevo.commain.click
import com.zendevo.commain.startStandIn
import com.zendevo.commain.tapRow
import com.zendevo.commain.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject

/**
 * The member page as the main screen hosts it: logged out it offers the login; the login fills it
 * and its rows lead to the account screens (the routes are recorded); the logout empties it
 * again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [MineFragmentTest.ShadowPostcard::class], instrumentedPackages = ["com.alibaba.android.arouter.facade"])
class MineFragmentTest {

    @Implements(Postcard::class)
    class ShadowPostcard {
        @RealObject
        lateinit var postcard: Postcard

        @Implementation
        fun navigation(): Any? {
            routes.add(postcard.path)
            return null
        }

        companion object {
            val routes = mutableListOf<String>()
        }
    }

    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
        ShadowPostcard.routes.clear()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun memberPageFollowsTheSession() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val mine = MineFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, mine).commitNow()
        val page = mine.binding!!
        assertEquals(View.VISIBLE, page.vgLogOut.visibility)
        click(page.vgLogOut)
        assertEquals("/module_login/Login", ShadowPostcard.routes.last())

        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.accountEdit.setText("demo")
        login.binding.passwordEdit.setText("demo123")
        click(login.binding.checkIcon)
        click(login.binding.loginText)
        waitUntil { page.tvUsername.text == "demo" }
        assertEquals(View.VISIBLE, page.vgLogIn.visibility)
        assertEquals("120", page.tvBalance.text)

        tapRow(page.recyclerViewMyService, 3)
        assertEquals("/module_login/Wallet", ShadowPostcard.routes.last())
        tapRow(page.recyclerViewMyService, 1)
        assertEquals("/module_main/MyPurchased", ShadowPostcard.routes.last())
        click(page.vgBalance)
        assertEquals("/module_main/TopUp", ShadowPostcard.routes.last())
        click(page.ivSettings)
        assertEquals("/module_login/UserSetting", ShadowPostcard.routes.last())

        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        waitUntil { settings.binding.tvUserLoginname.text == "demo" }
        click(settings.binding.tvUserExit)
        waitUntil { page.vgLogOut.visibility == View.VISIBLE }
        assertEquals(View.GONE, page.vgLogIn.visibility)
        assertEquals(null, UserManager.token)
    }
}
