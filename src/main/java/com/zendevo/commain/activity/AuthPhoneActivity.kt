/*
 * Runs the phone verification screen. loadMobileAuth asks the server for the current number and
 * sets isBound and the title. The send button checks the number's format and opens an image-code
 * dialog, whose session id unlocks the SMS request. The confirm button submits the number with the
 * SMS code, and isBound chooses between binding and changing, both in the request and in the final
 * toast. On success the user-info change event is posted and the screen closes.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import app.error.ErrorHandler
import app.network.ApiRegistry
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.RegexUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CaptionConfig
import com.zendevo.commain.databinding.ActivityAuthphoneBinding
import com.zendevo.commain.dialog.PicVerifyCodeDialog
import com.zendevo.commain.viewmodel.UserViewModel
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 手机认证：未绑定时绑定手机号，已绑定时修改；新号码收到的短信验证码确认。
 */
@Route(path = "/module_login/AuthPhone")
class AuthPhoneActivity : BaseActivity<ActivityAuthphoneBinding>() {
    private val viewModel: UserViewModel by viewModels()
    /**
     * False until loadMobileAuth reports a number, so a confirm sent before that response binds
     * rather than changes.
     */
    private var isBound = false

    /**
     * Read afresh on every use, not stored.
     */
    private val phoneInput get() = binding.etAuthPhone.text.toString().trim()

    override fun init() {
        binding.imgAuthBack.setThrottledClick { finish() }
        binding.tvAuthSend.setThrottledClick {
            if (!RegexUtils.isMobileExact(phoneInput)) {
                binding.tvAuthTips.text = "您的手机号码格式填写不正确！"
                return@setThrottledClick
            }
            val dialog = PicVerifyCodeDialog(this, "authmobile", false)
            dialog.setListener(object : callback.DeviceInfo {
                override fun onSuccess(sessionId: String) {
                    dialog.dismiss()
                    // The number is read again here, after the image check, so an edit made while
                    // the dialog was open is the number that gets the SMS.
                    sendSmsCode(phoneInput, sessionId)
                }
            })
            dialog.show()
        }
        binding.tvAuthConfirm.setThrottledClick {
            val code = binding.etAuthCode.text.toString().trim()
            // Checked again because the number may have been edited after the code was sent.
            if (!RegexUtils.isMobileExact(phoneInput) || code.isEmpty()) {
                binding.tvAuthTips.text = "请输入手机号和验证码"
                return@setThrottledClick
            }
            bindMobile(code)
        }
        loadMobileAuth()
    }

    private fun loadMobileAuth() {
        launchAndCollect({ viewModel.getMobileAuth(null) }) {
            setOnSuccess {
                // A null or empty mobile counts as not bound.
                isBound = !it.mobile.isNullOrEmpty()
                binding.tvAuthPhone.text = it.mobile
                binding.tvAuthTitle.text = if (isBound) "修改手机号" else "绑定手机号"
            }
            // An empty result also means no number is bound yet.
            setOnEmpty { binding.tvAuthTitle.text = "绑定手机号" }
        }
    }

    private fun sendSmsCode(phone: String, sessionId: String) {
        ApiRegistry.asService.sendSmsVerifyCode(phone, sessionId).enqueue(object : Callback<CaptionConfig> {
            override fun onResponse(call: Call<CaptionConfig>, response: Response<CaptionConfig>) {
                // A response without a body is dropped without a message.
                val body = response.body() ?: return
                if (body.code == 0) {
                    binding.tvAuthTips.text = "验证码已发送"
                } else {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                }
            }

            override fun onFailure(call: Call<CaptionConfig>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    // Code 4 is the server's notice about the change (e.g. a review), shown as the tip.
    private fun bindMobile(code: String) {
        launchAndCollect({ viewModel.bindMobile(isBound, phoneInput, code) }) {
            setOnSuccess { done() }
            // An empty result counts as success too.
            setOnEmpty { done() }
            setOnChange { _, msg, _ -> binding.tvAuthTips.text = msg }
            setOnFailed { _, msg -> binding.tvAuthTips.text = msg }
        }
    }

    private fun done() {
        ToastHelper.show(if (isBound) "手机号已修改" else "手机号已绑定")
        // Posts true on tag_user_info_change before the screen finishes.
        LiveEventBus.get("tag_user_info_change", Boolean::class.java).post(true)
        finish()
    }
}
