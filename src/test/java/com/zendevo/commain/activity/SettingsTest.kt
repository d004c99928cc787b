/*
 * Exercises the account screens against the server that startStandIn returns, logging in directly
 * through ApiRegistry and then building each activity in turn. One test changes the name,
 * password, real name and phone, then opens the settings page again to see the changes. Another
 * test walks the find-password steps, and a third opens a version from the about list. The phone
 * steps pass the picture check with passPictureCheck and read the SMS code that the server's
 * Accounts area kept for that number.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.manager.UserManager
import app.network.ApiRegistry
import backend.Accounts
import backend.StandInServer
import com.zendevo.architecture.entity.AppVersionEntity
import com.zendevo.commain.advance
import com.zendevo.commain.click
import com.zendevo.commain.passPictureCheck
import com.zendevo.commain.startStandIn
import com.zendevo.commain.waitUntil
import com.zendevo.ticai.ZendevoApp
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The account settings screens read and change the account on the server. */
@RunWith(RobolectricTestRunner::class)
class SettingsTest {
    private lateinit var server: StandInServer

    @Before
    fun setUp() {
        server = startStandIn()
    }

    /**
     * Sets UserManager.token from a password login, so the screens built afterwards act for that
     * user; the body is taken with !!, so a missing body ends the test with an exception.
     */
    private fun login(user: String, password: String) {
        UserManager.token = ApiRegistry.asService.passwordLogin("", user, password, "").execute().body()!!.token
    }

    @Test
    fun settingsChangeTheAccount() {
        login("demo", "demo123")
        val settings = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // The page fills from the server, so the test waits on the login name before it reads the
        // other fields.
        waitUntil { settings.binding.tvUserLoginname.text == "demo" }
        assertEquals("示例用户", settings.binding.tvUserUsername.text)
        assertEquals("138****0000", settings.binding.tvUserPhone.text)
        assertEquals("未实名", settings.binding.tvUserReal.text)

        val name = Robolectric.buildActivity(ChangeNameActivity::class.java).setup().get()
        name.binding.etChangnameName.setText("新的昵称")
        click(name.binding.tvChangenameConfirm)
        waitUntil { name.binding.tvChangenameConfirm.text == "申请已提交,24小时内审核" }

        val password = Robolectric.buildActivity(ChangePassWordActivity::class.java).setup().get()
        password.binding.etPwdOld.setText("demo123")
        password.binding.etPwdNew.setText("newpass1")
        click(password.binding.tvPwdNext)
        advance(200)
        waitUntil { password.isFinishing }
        // A login with the new password that returns code 0 shows the server has changed the
        // password.
        assertEquals(0, ApiRegistry.asService.passwordLogin("", "demo", "newpass1", "").execute().body()!!.code)

        val real = Robolectric.buildActivity(RealNameActivity::class.java).setup().get()
        real.binding.nameEdit.setText("李四")
        real.binding.idCardEdit.setText("11010119900101123X")
        click(real.binding.confirmText)
        waitUntil { real.isFinishing }

        val bank = Robolectric.buildActivity(BoundBankActivity::class.java).setup().get()
        // The bound-card page shows the real name and ID number just submitted, and it shows the
        // card number masked to its last four digits.
        waitUntil { bank.binding.tvBankSfz.text == "11010119900101123X" && bank.binding.tvBankCardno.text.isNotEmpty() }
        assertEquals("**** **** **** 5678", bank.binding.tvBankCardno.text)
        assertEquals("李四", bank.binding.tvBankMan.text)

        val phone = Robolectric.buildActivity(AuthPhoneActivity::class.java).setup().get()
        waitUntil { phone.binding.tvAuthTitle.text == "修改手机号" }
        phone.binding.etAuthPhone.setText("13600000001")
        click(phone.binding.tvAuthSend)
        passPictureCheck(server)
        // The code is read from the server only once it exists, then typed back in as a user would
        // type it.
        waitUntil { server.area(Accounts::class.java).smsCode("13600000001") != null }
        phone.binding.etAuthCode.setText(server.area(Accounts::class.java).smsCode("13600000001"))
        click(phone.binding.tvAuthConfirm)
        waitUntil { phone.isFinishing }

        val again = Robolectric.buildActivity(UserSettingActivity::class.java).setup().get()
        // A new settings page shows the new phone number masked, along with the real-name state
        // set earlier.
        waitUntil { again.binding.tvUserPhone.text == "136****0001" }
        assertEquals("已实名", again.binding.tvUserReal.text)
    }

    @Test
    fun findPasswordWalksEveryStep() {
        val find = Robolectric.buildActivity(FindPasswordActivity::class.java).setup().get()
        find.binding.etAccount.setText("zhangsan")
        click(find.binding.tvAccountNext)
        // Each step shows the next layout only after the server accepts the current one, so every
        // step waits on that layout's visibility.
        waitUntil { find.binding.layoutPhone.visibility == View.VISIBLE }
        assertEquals("您预留的手机号(139****0001)将收到验证码", find.binding.tvPhoneHint.text)
        find.binding.etPhone.setText("13900000001")
        click(find.binding.tvGetVerifyCode)
        passPictureCheck(server)
        waitUntil { server.area(Accounts::class.java).smsCode("13900000001") != null }
        find.binding.etSmsCode.setText(server.area(Accounts::class.java).smsCode("13900000001"))
        click(find.binding.tvSmsNext)
        waitUntil { find.binding.layoutRealInfo.visibility == View.VISIBLE }
        find.binding.etRealName.setText("张三")
        find.binding.etIdCard.setText("11010119900307123X")
        click(find.binding.tvRealInfoNext)
        waitUntil { find.binding.layoutSetPassword.visibility == View.VISIBLE }
        find.binding.etNewPassword.setText("found123")
        find.binding.etConfirmPassword.setText("found123")
        click(find.binding.tvSubmitPassword)
        waitUntil { find.binding.tvPasswordTip.text == "新支付密码已设置成功！" }
        assertEquals(0, ApiRegistry.asService.passwordLogin("", "zhangsan", "found123", "").execute().body()!!.code)
    }

    @Test
    fun aboutListsVersionsAndShowsOne() {
        login("demo", "demo123")
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        waitUntil { about.binding.rvAbout.adapter?.itemCount == 3 }
        // The row at index 1 of the three is handed to the detail page under the extra verEntity;
        // its title shows the version number followed by the description.
        val version = (about.binding.rvAbout.adapter as com.zendevo.commain.adapter.AboutAdapter).getItem(1)
        val detail = Robolectric.buildActivity(AboutVersionActivity::class.java,
            Intent(ZendevoApp.getInstance(), AboutVersionActivity::class.java).putExtra("verEntity", version)).setup().get()
        assertEquals("3.4.8新增竞彩玩法", detail.binding.tvAboutVersion.text)
        waitUntil { detail.binding.tvAboutTime.text == "更新时间:2026-10-08" }
        assertEquals("新增竞彩玩法", detail.binding.tvAboutDesc.text.toString().trim())
    }
}
