/*
 * Covers password login, SMS login and logout against the server from startStandIn. Each test
 * checks the session kept by UserManager and the Booleans posted on tag_login_success. The events
 * list is an instance field, and JUnit makes a new instance for each test, so every test starts
 * with an empty list. Every Boolean posted on the tag is appended to this list by an observer
 * registered before any screen is built.
 */
package com.zendevo.commain.activity

import app.manager.UserManager
import backend.Accounts
import backend.StandInServer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.commain.click
import com.zendevo.commain.passPictureCheck
import com.zendevo.commain.startStandIn
import com.zendevo.commain.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.zendevo.ticai.WebViewActivity
import org.robolectric.shadows.ShadowToast

/** Password and SMS login set the session and tell the waiting screens; logout ends it. */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {
    private lateinit var server: StandInServer
    private val events = mutableListOf<Boolean>()

    @Before
    fun setUp() {
        server = startStandIn()
        // observeForever needs no lifecycle owner, so events are recorded even after the posting
        // screen finishes.
        LiveEventBus.get("tag_login_success", Boolean::class.java).observeForever { events.add(it) }
    }

    @Test
    fun passwordLoginThenLogout() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        login.binding.accountEdit.setText("demo")
        login.binding.passwordEdit.setText("demo123")
        click(login.binding.loginText)
        // Until the agreement box is ticked, a login tap only shows this toast and sends nothing.
        assertEquals("请先阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast())
        click(login.binding.checkIcon)
        click(login.binding.loginText)
        waitUntil { login.isFinishing }
        assertEquals(10001L, UserManager.userInfo?.userID)
        assertEquals("demo", UserManager.userInfo?.userName)
        assertFalse(UserManager.token.isNullOrEmpty())
        // A successful login posts true exactly once.
        assertEquals(listOf(true), events)

        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // The settings page shows the logged-in account name once it has loaded.
        waitUntil { settings.binding.tvUserLoginname.text == "demo" }
        click(settings.binding.tvUserExit)
        waitUntil { settings.isFinishing }
        assertNull(UserManager.token)
        assertNull(UserManager.userInfo)
        // Logout posts false on the same tag, after the true from the login.
        assertEquals(listOf(true, false), events)
    }

    @Test
    fun privacyTextOpensTheAgreement() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.privacyText)
        // The WebView page is started asynchronously, so the test peeks until an intent has been
        // recorded.
        waitUntil { shadowOf(login.application).peekNextStartedActivity() != null }
        val page = shadowOf(login.application).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("http://docs.example/help/privacyPolicy.html", page.getStringExtra("url"))
    }

    @Test
    fun wrongPasswordKeepsTheScreen() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        click(login.binding.checkIcon)
        login.binding.accountEdit.setText("demo")
        login.binding.passwordEdit.setText("nope")
        click(login.binding.loginText)
        // The server's rejection comes back as a toast, and the screen stays open.
        waitUntil { ShadowToast.getTextOfLatestToast() == "用户名或密码错误" }
        assertFalse(login.isFinishing)
        assertNull(UserManager.token)
        // A failed login posts nothing.
        assertEquals(emptyList<Boolean>(), events)
    }

    @Test
    fun smsLoginAfterThePictureCheck() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        // This switches the form to SMS mode, which shows the phone and code fields.
        click(login.binding.messageLoginGroup)
        click(login.binding.checkIcon)
        login.binding.phoneNumberEdit.setText("13700000009")
        click(login.binding.sendVerifyNumberText)
        // Sending a code first requires the picture check, which is passed on the server side.
        passPictureCheck(server)
        // The server records the code it sends for the number, and the test types that recorded
        // code into the form.
        waitUntil { server.area(Accounts::class.java).smsCode("13700000009") != null }
        login.binding.messageVerifyNumberEdit.setText(server.area(Accounts::class.java).smsCode("13700000009"))
        click(login.binding.loginText)
        waitUntil { login.isFinishing }
        // SMS login uses the phone number as the user name.
        assertEquals("13700000009", UserManager.userInfo?.userName)
        assertEquals(listOf(true), events)
    }
}
