/*
 * Runs a password recovery screen in steps: an account lookup, an SMS code check (the code is only
 * sent after a picture captcha), an optional real-name and ID check, and then setting the new
 * password. Each step checks its inputs on the device first, then makes an asynchronous Retrofit
 * call. A successful response hides the current layout and shows the next one. The fields
 * userName, mdCode, mobileStatus and requestId carry the session from call to call: requests send
 * them, and responses copy back whichever values are present in info. Later steps rely on values
 * that earlier responses filled in, so the calls must run in order.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.os.CountDownTimer
import android.os.Handler
import android.text.InputType
import android.util.Log
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.error.ErrorHandler
import util.SecureEncoder
import app.network.ApiRegistry
import callback.DeviceInfo
import com.blankj.utilcode.util.RegexUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CheckFindPassResult
import com.zendevo.architecture.entity.FindPasswordSendSmsResult
import com.zendevo.commain.R
import com.zendevo.commain.databinding.ActivityFindPasswordBinding
import com.zendevo.commain.dialog.PicVerifyCodeDialog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 找回密码页
 */
@Route(path = "/module_login/FindPassword")
class FindPasswordActivity : BaseActivity<ActivityFindPasswordBinding>() {

    /**
     * Never set from the typed account. Only queryUserAccount fills it, from the server's
     * info.userName, and it stays empty if that value is missing.
     */
    private var userName = ""
    /**
     * Only server responses set this value. Every later request sends it back unchanged.
     */
    private var mdCode = ""
    /**
     * Read after the SMS check to choose the next layout. A value other than the two listed hides
     * the phone layout and shows nothing in its place.
     */
    private var mobileStatus = ""//verifyRealInfo验证真实信息 setPassword设置新密码 --获取接口中返回
    /**
     * The account lookup does not set this. It starts empty and is first filled by a successful
     * SMS send; after that, the SMS check, identity and password responses can replace it.
     */
    private var requestId = ""
    /**
     * Kept so onDestroy can cancel a countdown that is still running.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Each of these getters reads and trims the view text again on every access. A value checked
     * in a click handler is therefore read once more when the request is built.
     */
    private val phoneInput get() = getBinding().etPhone.text.toString().trim()

    private val realNameInput get() = getBinding().etRealName.text.toString().trim()

    private val idCardInput get() = getBinding().etIdCard.text.toString().trim()

    private val accountInput get() = getBinding().etAccount.text.toString().trim()

    private val smsCodeInput get() = getBinding().etSmsCode.text.toString().trim()

    private val confirmPasswordInput get() = getBinding().etConfirmPassword.text.toString().trim()

    private val newPasswordInput get() = getBinding().etNewPassword.text.toString().trim()

    /**
     * 切换新密码和确认密码的明文/密文显示。
     */
    private fun togglePasswordVisibility(v: View) {
        // A selected eye icon means both password fields show plain text, and unselected means
        // they are masked.
        getBinding().ivPasswordEye.isSelected = !getBinding().ivPasswordEye.isSelected
        if (getBinding().ivPasswordEye.isSelected) {
            getBinding().etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            getBinding().etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        } else {
            getBinding().etNewPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            getBinding().etConfirmPassword.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        // Changing inputType can move the caret, so each field's caret is put back at the end of
        // its trimmed text.
        if (getBinding().etNewPassword.selectionEnd >= 0) {
            getBinding().etNewPassword.setSelection(newPasswordInput.length)
        }
        if (getBinding().etConfirmPassword.selectionEnd >= 0) {
            getBinding().etConfirmPassword.setSelection(confirmPasswordInput.length)
        }
    }

    override fun init() {
        getBinding().ivBack.setThrottledClick { finish() }
        // This step only checks that the account is not empty. Any format checking is left to the
        // server's checkFindPass response.
        getBinding().tvAccountNext.setThrottledClick {
            if (accountInput.isEmpty()) {
                getBinding().tvAccountTip.text = "用户名未填写或格式不正确！"
                return@setThrottledClick
            }
            queryUserAccount(accountInput)
        }
        getBinding().tvGetVerifyCode.setThrottledClick {
            if (!validatePhoneNumber()) return@setThrottledClick
            // The SMS request is made only from the dialog's onSuccess callback, so each send
            // first passes the picture captcha. The session fields are read when onSuccess fires,
            // not when the dialog opens.
            val picVerifyCodeDialog = PicVerifyCodeDialog(this, "findpassword", false)
            picVerifyCodeDialog.setListener(object : DeviceInfo {
                override fun onSuccess(sessionId: String) {
                    picVerifyCodeDialog.dismiss()
                    requestVerificationCode(sessionId, userName, phoneInput, mdCode, mobileStatus)
                }

            })
            picVerifyCodeDialog.show()
        }
        getBinding().tvSmsNext.setThrottledClick {
            // The phone number is checked again here because the field can be edited until a code
            // is sent. Errors for this step go to tvPhoneTip, not tvErrorTip.
            if (!validatePhoneNumber()) return@setThrottledClick
            if (smsCodeInput.isEmpty()) {
                getBinding().tvPhoneTip.text = "手机验证码未填写或格式不正确！"
                return@setThrottledClick
            }
            submitSmsVerification(smsCodeInput)
        }
        getBinding().tvRealInfoNext.setThrottledClick {
            if (realNameInput.isEmpty()) {
                getBinding().tvErrorTip.text = "姓名未填写！"
                return@setThrottledClick
            }
            // Validation stops at the first failure. An empty name is reported before any ID card
            // message.
            if (!validateIdCard()) return@setThrottledClick
            doSubmitIdentity()
        }

        // This uses a plain click listener, unlike the throttled handlers above.
        getBinding().layoutPasswordEye.setOnClickListener {
            togglePasswordVisibility(it)
        }

        getBinding().tvSubmitPassword.setThrottledClick {
            if (newPasswordInput.isEmpty() || confirmPasswordInput.isEmpty()) {
                getBinding().tvErrorTip.text = "请输入新密码！"
                return@setThrottledClick
            }
            // The passwords are compared after trimming, and both trimmed values are sent to the
            // server.
            if (newPasswordInput != confirmPasswordInput) {
                getBinding().tvErrorTip.text = "新密码和确认密码不一致！"
                return@setThrottledClick
            }
            submitNewPassword()
        }
    }

    private fun submitNewPassword() {
        // On code 0 the success text is shown and the activity finishes after 1000 ms. Every other
        // code leaves the user on the password layout.
        ApiRegistry.asService.findPasswordSetPassword(
            userName,
            mdCode,
            mobileStatus,
            newPasswordInput,
            confirmPasswordInput,
            requestId
        ).enqueue(object : Callback<FindPasswordSendSmsResult> {
            override fun onResponse(
                call: Call<FindPasswordSendSmsResult>,
                response: Response<FindPasswordSendSmsResult>
            ) {
                // A null body returns without changing any state or layout, so the user stays on
                // the current step with no message.
                val resultInfo = response.body() ?: return
                // Session fields are updated before the code is checked, so failed responses can
                // also replace them.
                resultInfo.info?.let {
                    requestId = it.requestId ?: requestId
                    mdCode = it.mdCode ?: mdCode
                    userName = it.userName ?: userName
                    mobileStatus = it.mobileStatus ?: mobileStatus
                }
                // There are three paths: 0 means success; -999999999 goes to the two-argument
                // ErrorHandler call; any other code shows code_str and goes to the four-argument
                // call.
                when (resultInfo.code) {
                    0 -> {
                        getBinding().tvPasswordTip.text = "新支付密码已设置成功！"
                        //1秒后关闭页面
                        Handler().postDelayed({
                            finish()
                        }, 1000)
                    }

                    -999999999 -> {
                        ErrorHandler.handleError(resultInfo.code_str, resultInfo.url)
                    }

                    else -> {
                        getBinding().tvPasswordTip.text = resultInfo.code_str
                        ErrorHandler.handleError(
                            resultInfo.code,
                            resultInfo.code_str,
                            resultInfo.url,
                            resultInfo.code_str
                        )
                    }

                }

            }

            // A network failure is only logged. The screen stays as it was.
            override fun onFailure(call: Call<FindPasswordSendSmsResult>, t: Throwable) {
                Log.d(TAG, "onFailure: 设置新密码失败：${t.message}")
            }

        })
    }

    /**
     * Sends the name and ID card number with the session fields. Success always moves from the
     * real-name layout to the password layout, whatever mobileStatus holds.
     */
    private fun doSubmitIdentity() {
        val apiService = ApiRegistry.asService
        apiService.checkRealInfo(
            userName,
            mdCode,
            mobileStatus,
            realNameInput,
            idCardInput,
            requestId
        ).enqueue(object : Callback<FindPasswordSendSmsResult> {
            override fun onResponse(
                call: Call<FindPasswordSendSmsResult>,
                response: Response<FindPasswordSendSmsResult>
            ) {
                val resultInfo = response.body() ?: return
                resultInfo.info?.let {
                    requestId = it.requestId ?: requestId
                    mdCode = it.mdCode ?: mdCode
                    userName = it.userName ?: userName
                    mobileStatus = it.mobileStatus ?: mobileStatus
                }
                when (resultInfo.code) {
                    0 -> {
                        getBinding().layoutRealInfo.visibility = View.GONE
                        getBinding().layoutSetPassword.visibility = View.VISIBLE
                    }

                    -999999999 -> {
                        ErrorHandler.handleError(resultInfo.code_str, resultInfo.url)
                    }

                    else -> {
                        // The server's code_str is shown in the shared error tip that the password
                        // step also uses.
                        getBinding().tvErrorTip.text = resultInfo.code_str
                        ErrorHandler.handleError(
                            resultInfo.code,
                            resultInfo.code_str,
                            resultInfo.url,
                            resultInfo.code_str
                        )
                    }
                }
            }

            override fun onFailure(call: Call<FindPasswordSendSmsResult>, t: Throwable) {
                Log.d(TAG, "onFailure: 找回密码校验短信验证码失败：${t.message}")
            }

        })
    }

    /**
     * Checks the typed SMS code against the session. The response's mobileStatus decides whether
     * the real-name step is shown or skipped.
     */
    private fun submitSmsVerification(smsCode: String) {
        val apiService = ApiRegistry.asService
        apiService.findPasswordCheckAuth(
            userName,
            mdCode,
            mobileStatus,
            smsCode,
            requestId,
        ).enqueue(object : Callback<FindPasswordSendSmsResult> {
            override fun onResponse(
                call: Call<FindPasswordSendSmsResult>,
                response: Response<FindPasswordSendSmsResult>
            ) {
                val resultInfo = response.body() ?: return
                resultInfo.info?.let {
                    requestId = it.requestId ?: requestId
                    mdCode = it.mdCode ?: mdCode
                    userName = it.userName ?: userName
                    mobileStatus = it.mobileStatus ?: mobileStatus
                }
                when (resultInfo.code) {
                    0 -> {
                        getBinding().layoutPhone.visibility = View.GONE
                        // This compares the value just updated from info. For example, if the
                        // response carries "setPassword", the real-name step is skipped.
                        if (mobileStatus == "verifyRealInfo") {
                            getBinding().layoutRealInfo.visibility = View.VISIBLE
                        } else if (mobileStatus == "setPassword") {
                            getBinding().layoutSetPassword.visibility = View.VISIBLE
                        }
                    }

                    -999999999 -> {
                        ErrorHandler.handleError(resultInfo.code_str, resultInfo.url)
                    }

                    else -> {
                        // A fixed message is shown here instead of the server's code_str.
                        getBinding().tvPhoneTip.text = "手机验证码未填写或格式不正确！"
                        ErrorHandler.handleError(
                            resultInfo.code,
                            resultInfo.code_str,
                            resultInfo.url,
                            resultInfo.code_str
                        )
                    }
                }
            }

            override fun onFailure(call: Call<FindPasswordSendSmsResult>, t: Throwable) {
                Log.d(TAG, "onFailure: 找回密码校验短信验证码失败：${t.message}")
            }

        })
    }

    /**
     * These parameters have the same names as the fields, so the response callback has to qualify
     * the fields with this@FindPasswordActivity.
     */
    private fun requestVerificationCode(
        sessionId: String,
        userName: String,
        phoneInput: String,
        mdCode: String,
        mobileStatus: String
    ) {
        ApiRegistry.asService.findPasswordSendSms(
            sessionId,
            userName,
            SecureEncoder.encode(phoneInput),
            mdCode,
            mobileStatus
        ).enqueue(object : Callback<FindPasswordSendSmsResult> {
            override fun onResponse(
                call: Call<FindPasswordSendSmsResult>,
                response: Response<FindPasswordSendSmsResult>
            ) {
                val resultInfo = response.body() ?: return
                // Unlike the other calls, this one copies session values only when the code is 0.
                when (resultInfo.code) {
                    0 -> {
                        resultInfo.info?.let {
                            this@FindPasswordActivity.userName = it.userName ?: this@FindPasswordActivity.userName
                            this@FindPasswordActivity.mdCode = it.mdCode ?: this@FindPasswordActivity.mdCode
                            this@FindPasswordActivity.mobileStatus = it.mobileStatus ?: this@FindPasswordActivity.mobileStatus
                            requestId = it.requestId ?: requestId
                        }
                        getBinding().tvPhoneTip.text = ""
                        // Once a code has been sent, the phone field can no longer be focused, so
                        // the number cannot be edited.
                        getBinding().etPhone.isFocusable = false
                        getBinding().etPhone.isFocusableInTouchMode = false
                        startCountdownTimer()
                    }
                    -999999999 -> {
                        ErrorHandler.handleError(resultInfo.code_str, resultInfo.url)
                    }
                    else -> {
                        getBinding().tvPhoneTip.text = "您提供的手机号码有误，请核实后再进行找回！"
                        ErrorHandler.handleError(resultInfo.code, resultInfo.code_str, resultInfo.url, resultInfo.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<FindPasswordSendSmsResult>, t: Throwable) {
                Log.d(TAG, "onFailure: 校验短信验证码失败：${t.message}")
            }

        })
    }

    private fun startCountdownTimer() {
        // The countdown runs for 1000 * 60 * 5 = 300000 ms and ticks every 1000 ms. The label
        // shows whole seconds, rounded down by integer division: a tick at 299400 ms shows 299.
        countDownTimer =
            object : CountDownTimer(1000 * 60 * 5, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    getBinding().tvGetVerifyCode.text = "重新发送(${millisUntilFinished / 1000})"
                }

                // When the countdown ends, the button's clickable state, background and text are
                // restored, so a new code can be requested.
                override fun onFinish() {
                    getBinding().tvGetVerifyCode.isClickable = true
                    getBinding().tvGetVerifyCode.setBackgroundResource(R.drawable.bg_tv_get_verify_code_find_password)
                    getBinding().tvGetVerifyCode.text = "获取验证码"
                }
            }
        countDownTimer?.start()
        // The button is disabled right after the timer starts and stays disabled until onFinish.
        getBinding().tvGetVerifyCode.isClickable = false
        getBinding().tvGetVerifyCode.setBackgroundResource(R.drawable.bg_tv_get_verify_code_not_click)
    }

    /**
     * Returns true only for a non-empty number that matches RegexUtils' exact mobile pattern, and
     * clears the phone tip in that case. Each failure writes its own message.
     */
    private fun validatePhoneNumber(): Boolean {
        if (phoneInput.isEmpty()) {
            getBinding().tvPhoneTip.text = "您的手机号码未填写！"
            return false
        }
        if (!RegexUtils.isMobileExact(phoneInput)) {
            getBinding().tvPhoneTip.text = "您的手机号码格式填写不正确！"
            return false
        }
        getBinding().tvPhoneTip.text = ""
        return true
    }

    /**
     * Takes the typed account. On success it shows the reserved mobile number from info in the
     * phone hint and stores userName, mdCode and mobileStatus. It does not store requestId.
     */
    private fun queryUserAccount(userName: String) {
        ApiRegistry.asService.checkFindPass(userName)
            .enqueue(object : Callback<CheckFindPassResult> {
                override fun onResponse(
                    call: Call<CheckFindPassResult>,
                    response: Response<CheckFindPassResult>
                ) {
                    val resultInfo = response.body() ?: return
                    when (resultInfo.code) {
                        0 -> {
                            getBinding().layoutAccount.visibility = View.GONE
                            getBinding().layoutPhone.visibility = View.VISIBLE
                            resultInfo.info?.let {
                                it.mobile?.let { mobile ->
                                    getBinding().tvPhoneHint.text =
                                        "您预留的手机号(${mobile})将收到验证码"
                                }
                                this@FindPasswordActivity.userName = it.userName ?: this@FindPasswordActivity.userName
                                this@FindPasswordActivity.mdCode = it.mdCode ?: this@FindPasswordActivity.mdCode
                                this@FindPasswordActivity.mobileStatus = it.mobileStatus ?: this@FindPasswordActivity.mobileStatus
                            }
                        }

                        -999999999 -> {
                            ErrorHandler.handleError(resultInfo.code_str, resultInfo.url)
                        }

                        else -> {
                            //失败 显示error文案
                            getBinding().layoutAccount.visibility = View.GONE
                            // A non-zero code, other than -999999999, swaps the account layout for
                            // the error layout, and onFailure does the same.
                            getBinding().layoutAccountError.visibility = View.VISIBLE
                            ErrorHandler.handleError(
                                resultInfo.code,
                                resultInfo.code_str,
                                resultInfo.url,
                                resultInfo.code_str
                            )
                        }
                    }
                }

                override fun onFailure(call: Call<CheckFindPassResult>, t: Throwable) {
                    Log.d(TAG, "onFailure: 校验短信验证码失败：${t.message}")
                    //失败 显示error页面
                    getBinding().layoutAccount.visibility = View.GONE
                    getBinding().layoutAccountError.visibility = View.VISIBLE
                }

            })
    }

    /**
     * Accepts an ID number that matches either the 18-character or the 15-character format in
     * RegexUtils. An empty input gets its own message first.
     */
    private fun validateIdCard(): Boolean {
        if (idCardInput.isEmpty()) {
            getBinding().tvErrorTip.text = "您的身份证号码未填写！"
            return false
        }
        if (RegexUtils.isIDCard18(idCardInput) || RegexUtils.isIDCard15(idCardInput)) {
            getBinding().tvErrorTip.text = ""
            return true
        }
        getBinding().tvErrorTip.text = "您的身份证号码格式填写不正确！"
        return false
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from touching the binding after the activity is
        // destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    companion object {
        const val TAG = "FindPasswordActivity"
    }

}
