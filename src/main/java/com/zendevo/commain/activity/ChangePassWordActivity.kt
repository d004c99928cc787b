/*
 * Lets the user change their login password. init wires the back button, the forgot-password link,
 * a visibility toggle for each password field and the next button. The next button checks the
 * inputs and then calls modifyPassword, which hashes both passwords and submits them through the
 * view model. tvPwdTips is shared between two paths: it shows both local check errors and server
 * failure messages, and it is cleared at the start of every attempt.
 */
package com.zendevo.commain.activity

import app.util.setDebouncedClick
import android.text.InputType
import android.widget.EditText
import androidx.activity.viewModels
import app.util.ToastHelper
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.EncryptUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityChangepasswordBinding
import com.zendevo.commain.viewmodel.UserViewModel

/*
 * 修改登录密码：
 *   - 返回键
 *   - 旧/新密码框的显隐按钮
 *   - 忘记登录密码跳转找回
 *   - 提示语显示校验错误/请求失败信息
 *   - 下一步按钮做前端校验后提交修改
 */
@Route(path = "/module_login/ChangePassword")
class ChangePassWordActivity : BaseActivity<ActivityChangepasswordBinding>() {

    /** 从 EditText 取去除首尾空白后的文本；控件或文本为 null 时返回 null */
    private fun readText(et: EditText?): String? = et?.text?.trim()?.toString()

    /**
     * The viewModels() delegate creates this lazily on first use and keeps it scoped to this
     * activity.
     */
    private val viewModel: UserViewModel by viewModels()

    /**
     * 处理两个密码后调 UserViewModel.modifyPassword 修改登录密码，走 launchAndCollect 收集结果。
     * 成功/为空 → toast + finish()；失败 → toast 错误信息 + tvPwdTips 显示错误。
     */
    private fun modifyPassword() {
        launchAndCollect({
            // Both fields are read again at call time, trimmed, and sent as lowercase hex MD5
            // strings; the third argument is passed as a fixed literal.
            viewModel.modifyPassword(
                EncryptUtils.encryptMD5ToString(readText(binding.etPwdOld)).lowercase(),
                EncryptUtils.encryptMD5ToString(readText(binding.etPwdNew)).lowercase(),
                "UserPassword"
            )
        }) {
            setOnSuccess {
                ToastHelper.show("")
                finish()
            }
            // An empty result is handled like success, so the screen closes in both cases.
            setOnEmpty {
                ToastHelper.show("")
                finish()
            }
            // If msg is null the toast is skipped and the tips text is set to null, which leaves
            // it blank.
            setOnFailed { _, msg ->
                msg?.let { ToastHelper.show(it) }
                binding.tvPwdTips.text = msg
            }
        }
    }

    override fun init() {
        // 1) 返回键
        binding.imgPwdBack.setDebouncedClick { finish() }
        // 2) 忘记登录密码（跳转到找回密码页）
        binding.tvPwdForget.setDebouncedClick {
            ARouter.getInstance().build("/module_login/FindPassword").navigation()
        }

        // 3) 显隐按钮：toggle imgPwdOldHider/imgPwdNewHide 的 selected + 密码框的 inputType
        binding.imgPwdOldHider.setDebouncedClick {
            // The selected state flips on every tap; selected means the old password is shown as
            // plain text, unselected means it is masked.
            it.isSelected = !it.isSelected
            // 显示明文 / 密文
            if (it.isSelected)
                binding.etPwdOld.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else
                binding.etPwdOld.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }
        binding.imgPwdNewHide.setDebouncedClick {
            // Works the same way as the old-password toggle but on its own state, so each field is
            // shown or hidden separately.
            it.isSelected = !it.isSelected
            if (it.isSelected)
                binding.etPwdNew.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            else
                binding.etPwdNew.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        }

        // 4) 下一步 → 校验 + 调 modifyPassword()
        binding.tvPwdNext.setDebouncedClick {
            // Clears any earlier error so that only the result of this attempt is shown.
            binding.tvPwdTips.text = ""
            // Text is trimmed before the check; if readText returns null, `== true` is false and
            // the check is skipped. Checks run in order: old empty, new empty, then equal.
            if (readText(binding.etPwdOld)?.isBlank() == true) {
                binding.tvPwdTips.text = ""
                return@setDebouncedClick
            }
            if (readText(binding.etPwdNew)?.isBlank() == true) {
                binding.tvPwdTips.text = "新登录密码不能为空"
                return@setDebouncedClick
            }
            // Trimmed values are compared, so "abc " and "abc" count as the same password.
            if (readText(binding.etPwdOld) == readText(binding.etPwdNew)) {
                binding.tvPwdTips.text = "新密码不能与旧密码一样"
                return@setDebouncedClick
            }
            // Only reached when all three checks pass.
            modifyPassword()
        }
    }

}
