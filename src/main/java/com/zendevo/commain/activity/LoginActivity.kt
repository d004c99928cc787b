/*
 * Signs a user in, either by account and password or by phone number and SMS code. isPasswordMode,
 * set only through switchMode, decides which inputs the login button reads and which request it
 * sends. Both requests share loginCallback. It stores the returned token and then calls
 * loadUserInfo, and only that second request's success closes the page. Sending an SMS code first
 * needs a valid phone number and a passed picture check, whose session id goes into the SMS
 * request.
 */
package com.zendevo.commain.activity

import android.text.InputType
import android.view.View
import app.error.ErrorHandler
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.RegexUtils
import com.easykit.utils.DeviceInfo
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CaptionConfig
import com.zendevo.architecture.entity.LoginResult
import com.zendevo.architecture.entity.UserInfoEntity
import com.zendevo.commain.databinding.ActivityLoginBinding
import com.zendevo.commain.dialog.PicVerifyCodeDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 登录页：账号密码登录与短信验证码登录。登录成功后保存会话（UserManager.token、userInfo），
 * 发送 tag_login_success 并关闭页面。
 */
@Route(path = "/module_login/Login")
class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Starts as true, matching the switchMode(true) call in init.
     */
    private var isPasswordMode = true

    /**
     * Trims both ends, so spaces around an account name, password, phone number or code are never
     * sent.
     */
    private fun text(view: android.widget.EditText) = view.text.toString().trim()

    override fun init() {
        binding.closeIcon.setThrottledClick { finish() }
        binding.passwordLoginGroup.setThrottledClick { switchMode(true) }
        binding.messageLoginGroup.setThrottledClick { switchMode(false) }
        // Aligns the tabs, input groups and hints with isPasswordMode before the user touches
        // anything.
        switchMode(true)

        binding.accountClearIcon.setThrottledClick { binding.accountEdit.setText("") }
        binding.clearIcon.setThrottledClick { binding.phoneNumberEdit.setText("") }
        // The icon's selected state is the only record of whether the password is visible. Each
        // tap flips it and sets the matching inputType.
        binding.passwordIcon.setThrottledClick {
            it.isSelected = !it.isSelected
            binding.passwordEdit.inputType = if (it.isSelected)
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // The login button checks only this selected state as the user's agreement to the terms.
        binding.checkIcon.setThrottledClick { it.isSelected = !it.isSelected }
        binding.privacyText.setThrottledClick {
            ARouter.getInstance().build("/module_login/Webview").withString("title", "").withString("url", "http://docs.example/help/privacyPolicy.html").navigation()
        }
        binding.forgetPasswordText.setThrottledClick {
            ARouter.getInstance().build("/module_login/FindPassword").navigation()
        }

        // The picture check must pass before an SMS code is sent; its session id goes with the request.
        binding.sendVerifyNumberText.setThrottledClick {
            val phone = text(binding.phoneNumberEdit)
            // An invalid number is stopped here, before any picture check opens.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastHelper.show("请输入正确的手机号")
                return@setThrottledClick
            }
            val dialog = PicVerifyCodeDialog(this, "login", false)
            dialog.setListener(object : callback.DeviceInfo {
                override fun onSuccess(sessionId: String) {
                    // The dialog is dismissed before the request, so it does not stay over the
                    // page while the code is sent.
                    dialog.dismiss()
                    sendSmsCode(phone, sessionId)
                }
            })
            dialog.show()
        }

        binding.loginText.setThrottledClick {
            // The agreement is checked first, for both login modes.
            if (!binding.checkIcon.isSelected) {
                ToastHelper.show("请先阅读并同意用户协议和隐私政策")
                return@setThrottledClick
            }
            if (isPasswordMode) {
                val account = text(binding.accountEdit)
                val password = text(binding.passwordEdit)
                if (account.isEmpty() || password.isEmpty()) {
                    ToastHelper.show("请输入账号和密码")
                    return@setThrottledClick
                }
                ApiRegistry.asService.passwordLogin("", account, password, DeviceInfo.getPageValue(this, "client_id"))
                    .enqueue(loginCallback)
            } else {
                val phone = text(binding.phoneNumberEdit)
                val code = text(binding.messageVerifyNumberEdit)
                // The phone must pass the same exact-mobile check as for sending a code. The code
                // only has to be non-empty, and its format is not checked here.
                if (!RegexUtils.isMobileExact(phone) || code.isEmpty()) {
                    ToastHelper.show("请输入手机号和验证码")
                    return@setThrottledClick
                }
                ApiRegistry.asService.smsLogin(phone, code).enqueue(loginCallback)
            }
        }
    }

    /**
     * The tab indicators use INVISIBLE so the tab row keeps its layout. The input groups and hints
     * use GONE so the inactive form takes no space.
     */
    private fun switchMode(password: Boolean) {
        isPasswordMode = password
        binding.passwordGroup.visibility = if (password) View.VISIBLE else View.GONE
        binding.passwordLoginIndicator.visibility = if (password) View.VISIBLE else View.INVISIBLE
        binding.passwordLoginHintText.visibility = if (password) View.VISIBLE else View.GONE
        binding.messageGroup.visibility = if (password) View.GONE else View.VISIBLE
        binding.messageLoginIndicator.visibility = if (password) View.INVISIBLE else View.VISIBLE
        binding.messageLoginHintText.visibility = if (password) View.GONE else View.VISIBLE
        binding.passwordLoginText.isSelected = password
        binding.messageLoginText.isSelected = !password
    }

    private fun sendSmsCode(phone: String, sessionId: String) {
        ApiRegistry.asService.sendSmsVerifyCode(phone, sessionId).enqueue(object : Callback<CaptionConfig> {
            override fun onResponse(call: Call<CaptionConfig>, response: Response<CaptionConfig>) {
                val body = response.body() ?: return
                if (body.code == 0) {
                    ToastHelper.show("验证码已发送")
                    // Disabled once the server accepts the request.
                    binding.sendVerifyNumberText.isEnabled = false
                } else {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                }
            }

            override fun onFailure(call: Call<CaptionConfig>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    /**
     * Shared by both login modes, so password and SMS logins end the same way.
     */
    private val loginCallback = object : Callback<LoginResult> {
        override fun onResponse(call: Call<LoginResult>, response: Response<LoginResult>) {
            val body = response.body() ?: return
            // A code of 0 with a null or empty token is treated as a failure and handed to
            // ErrorHandler.
            if (body.code == 0 && !body.token.isNullOrEmpty()) {
                // The token is kept even if the profile request that follows fails. In that case
                // the page stays open.
                UserManager.token = body.token
                loadUserInfo()
            } else {
                ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
            }
        }

        override fun onFailure(call: Call<LoginResult>, t: Throwable) {
            t.message?.let { ToastHelper.show(it) }
        }
    }

    /**
     * The session is complete once the profile of the new token has arrived; only then do the
     * waiting screens hear of the login.
     */
    private fun loadUserInfo() {
        ApiRegistry.mpService.getUserInfo("").enqueue(object : Callback<UserInfoEntity> {
            override fun onResponse(call: Call<UserInfoEntity>, response: Response<UserInfoEntity>) {
                // If the body is null, or if code is 0 but info is null, the page stays open. The
                // null-body case shows no message.
                val body = response.body() ?: return
                val info = body.info
                if (body.code == 0 && info != null) {
                    // The userId string is parsed to a Long: "12345" becomes 12345, while a null
                    // or non-numeric id becomes null.
                    UserManager.userInfo = UserManager.UserInfo(info.userId?.toLongOrNull(), info.userName)
                    LiveEventBus.get("tag_login_success", Boolean::class.java).post(true)
                    // The page closes only here, after the session is stored and the event is
                    // posted.
                    finish()
                } else {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                }
            }

            override fun onFailure(call: Call<UserInfoEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }
}
