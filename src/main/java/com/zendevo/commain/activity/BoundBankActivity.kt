/*
 * Shows the user's bound bank card and identity details as read-only text. `init` starts two
 * independent requests through `UserViewModel`, and each fills its text views from its own success
 * callback. The change button opens a tips dialog whose right button opens a web page in an
 * external viewer.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.activity.viewModels
import app.dialog.ShowTipsDialog
import app.util.launchAndCollect
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityBoundbankBinding
import com.zendevo.commain.viewmodel.UserViewModel

@Route(path = "/module_login/BoundBank")
class BoundBankActivity : BaseActivity<ActivityBoundbankBinding>() {
    /**
     * `viewModels()` scopes this model to the activity, so it outlives configuration changes.
     */
    private val viewModel: UserViewModel by viewModels()

    /**
     * Only the success callback is set, and a null payload leaves the card fields unchanged.
     */
    fun getAccountInfoList() {
        launchAndCollect({ viewModel.getBankMsg() }) {
            setOnSuccess { data ->
                data?.also {
                    getBinding().tvBankBankname.text = "${it.getAccountBank()}(储蓄卡)"
                    getBinding().tvBankCardno.text = it.getAccountNo()
                    getBinding().tvBankPhone.text = it.getMobile()
                }
            }
        }
    }

    fun getIdentity() {
        launchAndCollect({ viewModel.getIdentity() }) {
            setOnSuccess { data ->
                getBinding().tvBankMan.text = data?.getRealName()
                getBinding().tvBankSfz.text = data?.getIdCard()
            }
        }
    }

    override fun init() {
        getBinding().imgBankBack.setThrottledClick {
            finish()
        }
        // Both requests are launched back to back with no ordering between them, and each writes
        // only its own views.
        getAccountInfoList()
        getIdentity()
        getBinding().tvBankChange.setThrottledClick {

            ShowTipsDialog.create(this@BoundBankActivity).apply {
                setBody("APP暂不支持修改,请到示例触屏端操作", Gravity.CENTER)
                setRightButton("好的") {
                    // An ACTION_VIEW intent with a web URI is resolved by the system to an app
                    // that can display it.
                    Intent(Intent.ACTION_VIEW).apply {
                        action = Intent.ACTION_VIEW
                        data = Uri.parse("https://m.lottery.example/")
                        startActivity(this)
                    }
                }.show()
            }
        }
    }
}
