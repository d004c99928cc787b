/*
 * Shows the account rows and routes each tap to its screen through ARouter. The verification info
 * is fetched on every onResume and on pull-to-refresh. It fills the rows and keeps isReal, which
 * the real-name row passes on as an extra. Logout calls the server and then ends the local session
 * on either callback.
 */
package com.zendevo.commain.activity

import androidx.activity.viewModels
import app.manager.UserManager
import app.network.ApiRegistry
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.AppUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityUsersettingBinding
import com.zendevo.commain.viewmodel.UserViewModel
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 账户设置：登录名、昵称、手机、实名、银行卡、登录密码、消息设置、版本，及退出登录。
 */
@Route(path = "/module_login/UserSetting")
class UserSettingActivity : BaseActivity<ActivityUsersettingBinding>() {
    private val viewModel: UserViewModel by viewModels()
    /**
     * Null until the first load answers. It is passed as the isReal extra to RealName even then.
     */
    private var isReal: String? = null

    override fun init() {
        binding.imgUserBack.setThrottledClick { finish() }
        binding.tvUserBanben.text = AppUtils.getAppVersionName()
        binding.frameUserName.setThrottledClick { open("/module_login/ChangeName") }
        binding.frameUserPhone.setThrottledClick { open("/module_login/AuthPhone") }
        binding.frameUserReal.setThrottledClick {
            ARouter.getInstance().build("/module_login/RealName").withString("isReal", isReal).navigation()
        }
        binding.frameUserBank.setThrottledClick { open("/module_login/BoundBank") }
        binding.frameUserXgmm.setThrottledClick { open("/module_login/ChangePassword") }
        binding.frameUserMsg.setThrottledClick { open("/module_login/MsgSetting") }
        binding.frameUserBanben.setThrottledClick { open("/module_login/About") }
        binding.tvUserExit.setThrottledClick { logout() }
        // Pull-to-refresh runs the same load as onResume.
        binding.smartUsersetting.setOnRefreshListener { loadVerifyInfo() }
    }

    // Each return from a sub-screen shows what it changed.
    override fun onResume() {
        super.onResume()
        loadVerifyInfo()
    }

    /**
     * Navigates by route path with no extras.
     */
    private fun open(path: String) = ARouter.getInstance().build(path).navigation()

    private fun loadVerifyInfo() {
        launchAndCollect({ viewModel.getVerifyInfo() }) {
            setOnSuccess {
                isReal = it.isReal
                binding.tvUserLoginname.text = it.userName
                binding.tvUserUsername.text = it.nickName
                binding.tvUserPhone.text = it.mobile ?: "未绑定"
                // Only "Y" shows 已实名. Any other value, null included, shows 未实名.
                binding.tvUserReal.text = if (it.isReal == "Y") "已实名" else "未实名"
                // A null mobile or accountBank shows 未绑定.
                binding.tvUserBank.text = it.accountBank ?: "未绑定"
            }
            // Stops the refresh indicator after success or failure, including when the load came
            // from onResume.
            setOnFinally { binding.smartUsersetting.finishRefresh() }
        }
    }

    /**
     * The session ends on this device whatever the server answers; the screens waiting for the
     * login hear false.
     */
    private fun logout() {
        ApiRegistry.asService.logout().enqueue(object : Callback<ResponseBody> {
            // Both callbacks end the session, so a failed or refused logout call still signs out
            // here.
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) = endSession()
            override fun onFailure(call: Call<ResponseBody>, t: Throwable) = endSession()
        })
    }

    private fun endSession() {
        UserManager.token = null
        UserManager.userInfo = null
        // Sent after the token and user info are cleared, so listeners that read UserManager on
        // false already see no session.
        LiveEventBus.get("tag_login_success", Boolean::class.java).post(false)
        finish()
    }
}
