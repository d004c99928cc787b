/*
 * Shows the user's real-name identity, a name and an ID card number, or lets them submit one.
 * `init` reads the "isReal" extra to choose a mode. With "Y" it shows read-only text views and
 * loads stored data through `getIdentity`. Otherwise it shows edit fields with clear icons driven
 * by text watchers, and a confirm button that validates input before `registerReal` sends it.
 * `init` copies the binding's views into nullable fields, so it must run before the other methods
 * can reach any view.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.viewModels

import app.util.RegexValidator
import util.SecureEncoder
import app.util.ToastHelper
import app.util.launchAndCollect

import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityRealnameBinding
import com.zendevo.commain.viewmodel.UserViewModel

/**
 * Registers this screen with ARouter under this path, so other modules open it by path rather than
 * by class.
 */
@Route(path = "/module_login/RealName")
class RealNameActivity : BaseActivity<ActivityRealnameBinding>() {

    private val viewModel by viewModels<UserViewModel>()

    var titleText: TextView? = null
    var tipsText: TextView? = null
    var nameEdit: EditText? = null
    var clearImage: ImageView? = null
    var nameText: TextView? = null
    var idCardEdit: EditText? = null
    var idCardClearImage: ImageView? = null
    var idCardText: TextView? = null
    var confirmText: TextView? = null
    /**
     * Set only from the launching intent; only the exact string "Y" selects the verified mode.
     */
    var isReal: String? = null

    /**
     * Trims the field's text before converting it, so "  abc " yields "abc"; returns null when the
     * view or its text is null.
     */
    fun getTextValue(et: EditText?) = et?.text?.trim()?.toString()

    /**
     * Called only in verified mode; the result fills the read-only text views.
     */
    fun getIdentity() {
        launchAndCollect({
            viewModel.getIdentity()
        }) {
            setOnSuccess { entity ->
                nameText?.text = entity?.realName
                idCardText?.text = entity?.idCard
            }
        }
    }


    override fun init() {
        // With no intent, isReal stays null and the screen falls to the unverified mode.
        intent?.let {
            isReal = it.getStringExtra("isReal")
        }
        binding.run {

            backImage.setThrottledClick { // 返回页面
                finish()
            }
            // These copies must run before the mode branch and listeners below, which use the
            // fields rather than the binding.
            this@RealNameActivity.titleText = this.titleText
            this@RealNameActivity.tipsText = this.tipsText
            this@RealNameActivity.nameEdit = this.nameEdit
            this@RealNameActivity.clearImage = this.clearImage
            this@RealNameActivity.nameText = this.nameText
            this@RealNameActivity.idCardEdit = this.idCardEdit
            this@RealNameActivity.idCardClearImage = this.idCardClearImage
            this@RealNameActivity.idCardText = this.idCardText
            this@RealNameActivity.confirmText = this.confirmText
            // The nullable `equals` returns false for null, and the match is case-sensitive, so
            // "y" also takes the else branch.
            if (isReal.equals("Y")) {
                //已经实名
                titleText?.text = "实名信息"
                nameEdit?.visibility = View.GONE
                idCardEdit?.visibility = View.GONE
                confirmText?.visibility = View.GONE
                nameText?.visibility = View.VISIBLE
                idCardText?.visibility = View.VISIBLE
                getIdentity()  //请求接口查询自己的实名信息

            } else {
                //没有实名
                titleText?.text = "添加实名信息"
                nameEdit?.visibility = View.VISIBLE
                idCardEdit?.visibility = View.VISIBLE
                confirmText?.visibility = View.VISIBLE
                nameText?.visibility = View.GONE
                idCardText?.visibility = View.GONE
            }

            // The clear icon follows the content: whitespace-only text counts as blank and hides
            // it.
            nameEdit?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        if (isNotBlank()) {
                            clearImage?.visibility = View.VISIBLE
                        } else {
                            clearImage?.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })

            // Same rule as the name field, applied to the ID card field and its own clear icon.
            idCardEdit?.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    s?.apply {
                        if (isNotBlank()) {
                            idCardClearImage?.visibility = View.VISIBLE
                        } else {
                            idCardClearImage?.visibility = View.GONE
                        }
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                }
            })

            // Clearing the text also fires the watcher, which hides the icon; the explicit hide
            // gives the same result.
            clearImage?.setThrottledClick { //清除姓名文本
                nameEdit?.setText("")
                it.visibility = View.GONE
            }

            idCardClearImage?.setThrottledClick { //清除身份证文本
                idCardEdit?.setText("")
                it.visibility = View.GONE
            }

            // The old tip is cleared first so a passed check leaves no stale message. Checks run
            // in order and stop at the first failure, so only one tip shows.
            confirmText?.setThrottledClick { //确认提交
                tipsText?.text = ""
                if (getTextValue(nameEdit)?.isBlank() == true) {
                    this?.tipsText?.text = "名字不能为空"
                    return@setThrottledClick
                }

                if (getTextValue(idCardEdit)?.isBlank() == true) {
                    this?.tipsText?.text = "身份证号不能为空"
                    return@setThrottledClick
                }

                // Format checks run only after both fields are known to be non-blank.
                if (!RegexValidator.isChinese(getTextValue(nameEdit))) {
                    this?.tipsText?.text = "中文姓名仅支持中文汉字"
                    return@setThrottledClick
                }
                if (!RegexValidator.isIdCard(getTextValue(idCardEdit))) {
                    this?.tipsText?.text = "身份证号填写有误"
                    return@setThrottledClick
                }
                // Reached only when all four checks pass.
                registerReal() //请求接口实名认证
            }
        }
    }

    /**
     * Reads both fields at call time, so it sends whatever the edits hold when confirm is tapped.
     */
    fun registerReal() {
        launchAndCollect({
            viewModel.registerReal(SecureEncoder.encode(getTextValue(nameEdit)), SecureEncoder.encode(getTextValue(idCardEdit)))
        }) {
            setOnSuccess {
                finish()
            }
            // An empty response is handled like success and closes the screen.
            setOnEmpty {
                finish()
            }
            // On failure the screen stays open; a null message shows no toast, so the user gets no
            // feedback.
            setOnFailed { _, msg ->
                if (msg != null) {
                    ToastHelper.show(msg)
                }
            }
        }

    }
}
