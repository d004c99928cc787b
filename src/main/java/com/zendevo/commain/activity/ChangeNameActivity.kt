/*
 * Lets the user request a new nickname: it shows the current user name, shows a clear button while
 * the input holds non-blank text, and checks the length before submitting through UserViewModel.
 * At startup, loadNickName asks the view model for nickname info. If its left value is non-blank,
 * that text goes on the confirm view and the view is deselected, which blocks submission because
 * the confirm click only acts while the view is selected. Submission results arrive through the
 * launchAndCollect callbacks, and both success and empty results post a user-info-change event on
 * LiveEventBus.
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

import app.manager.UserManager
import app.util.ToastHelper
import app.util.launchAndCollect

import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityChangenameBinding
import com.zendevo.commain.viewmodel.UserViewModel

@Route(path = "/module_login/ChangeName")
class ChangeNameActivity : BaseActivity<ActivityChangenameBinding>() {
    private val viewModel: UserViewModel by viewModels()

    private var nameText: TextView? = null
    private var userNameText: TextView? = null
    private var inputField: EditText? = null
    private var clearButton: ImageView? = null
    private var statusText: TextView? = null
    override fun init() {

        nameText = binding.tvChangnameTips
        userNameText = binding.tvChangnameName
        inputField = binding.etChangnameName
        clearButton = binding.imgChangenameClear
        statusText = binding.tvChangenameConfirm

        binding.imgChangenameBack.setThrottledClick { finish() }

        val userEntity = UserManager.userInfo
        userEntity?.let {
            userNameText?.text = it.userName
        }

        // The confirm view's selected state works as its enabled flag: it starts selected and is
        // cleared once a request is pending or submitted.
        statusText?.isSelected = true

        inputField?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // A whitespace-only entry such as "   " counts as blank, so the clear button stays
            // hidden.
            override fun afterTextChanged(editable: Editable?) {
                editable?.let {
                    if (it.isNotBlank()) {
                        clearButton?.visibility = View.VISIBLE
                    } else {
                        clearButton?.visibility = View.GONE
                    }
                }
            }
        })

        // Clearing the input also wipes any validation message shown in nameText.
        clearButton?.setThrottledClick {
            nameText?.text = ""
            inputField?.setText("")
            it.visibility = View.GONE
        }


        statusText?.setThrottledClick {
            if (it.isSelected) {
                nameText?.text = ""
                val data = getInputText()
                // The length is measured after trimming, so " ab " has length 2 and is rejected. A
                // null result skips the check and goes straight to submission.
                if (data != null && (data.length < 3 || data.length > 16)) {
                    nameText?.text = "昵称只能为3-16位的中英文数字组成"
                    return@setThrottledClick
                }
                submitNickName()
            }
        }

        loadNickName()
    }

    /**
     * Trims surrounding whitespace, and returns null when the field or its text is null.
     */
    private fun getInputText(): String? {
        return inputField?.text?.trim()?.toString()
    }

    private fun loadNickName() {
        launchAndCollect(
            {
                viewModel.getNickNameInfo()
            }, {
                setOnSuccess {
                    it?.let {
                        if (!it.left.isNullOrBlank()) {
                            statusText?.text = it.left
                            statusText?.isSelected = false
                        }
                    }
                }
            })
    }

    private fun submitNickName() {
        launchAndCollect(
            {
                viewModel.updateNickName(getInputText())
            }, {
                setOnSuccess {
                    LiveEventBus.get("tag_user_info_change", Boolean::class.java).post(true)
                }
                // An empty result is treated as a request awaiting review: the toast and the label
                // show the same notice, and deselecting the label blocks a second submission.
                setOnEmpty {
                    LiveEventBus.get("tag_user_info_change", Boolean::class.java).post(true)
                    ToastHelper.show("申请已提交,24小时内审核")
                    statusText?.isSelected = false
                    statusText?.text = "申请已提交,24小时内审核"
                }
                // The failure message replaces the tips text, and the confirm view stays selected
                // so the user can retry.
                setOnFailed { _: Int?, msg: String? ->
                    nameText?.text = msg
                }
            })
    }
}
