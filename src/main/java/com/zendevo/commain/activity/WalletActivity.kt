/*
 * Shows the wallet's balance, frozen and reward figures and opens the detail screen for one of
 * them by a numeric flag. Withdrawals are sent out to the website through a tips dialog. init
 * wires the clicks once, and onResume loads the figures from WalletViewModel each time the screen
 * comes back.
 */
package com.zendevo.commain.activity

import android.content.Intent
import android.net.Uri
import android.view.Gravity
import androidx.activity.viewModels
import app.dialog.ShowTipsDialog
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityWalletBinding
import com.zendevo.commain.viewmodel.WalletViewModel

/**
 * 我的钱包：余额、冻结与报酬，各自的明细（WalletDetails 的 flag），提款到触屏端。
 */
@Route(path = "/module_login/Wallet")
class WalletActivity : BaseActivity<ActivityWalletBinding>() {
    /**
     * Scoped to this activity by viewModels() and created on first use, which is the first
     * onResume.
     */
    private val viewModel: WalletViewModel by viewModels()

    override fun init() {
        binding.imgWalletBack.setThrottledClick { finish() }
        // The detail screen gets flag 0 from the llWalletSzmx row, then 1, 2 and 3 from taps on
        // the balance, frozen and reward figures themselves.
        binding.llWalletSzmx.setThrottledClick { details(0) }
        binding.tvWalletBlance.setThrottledClick { details(1) }
        binding.tvWalletDongjie.setThrottledClick { details(2) }
        binding.tvWalletBaochou.setThrottledClick { details(3) }
        // Like the bank card, withdrawing is done on the mobile website.
        binding.tvWalletTikuan.setThrottledClick {
            ShowTipsDialog.create(this).apply {
                setBody("APP暂不支持提款,请到示例触屏端操作", Gravity.CENTER)
                setRightButton("好的") {
                    // The right button hands the address to whatever app handles ACTION_VIEW; the
                    // withdrawal itself never runs inside the app.
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.lottery.example/")))
                }.show()
            }
        }
    }

    // The balance is read again on each return, after a payment or a transfer elsewhere.
    override fun onResume() {
        super.onResume()
        // Only the success branch is set, so a failed load leaves the figures from the last
        // successful load, or the layout's own text on first entry.
        launchAndCollect({ viewModel.getBalance() }) {
            setOnSuccess {
                binding.tvWalletBlance.text = it.balance
                binding.tvWalletDongjie.text = it.frozen
                binding.tvWalletBaochou.text = it.reward
                binding.tvWalletTips.text = it.tips
            }
        }
    }

    /**
     * The flag goes to the WalletDetails route under the key "flag"; the result of navigation() is
     * not used by the callers above.
     */
    private fun details(flag: Int) =
        ARouter.getInstance().build("/module_login/WalletDetails").withInt("flag", flag).navigation()
}
