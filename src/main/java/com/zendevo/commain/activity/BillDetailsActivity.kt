/*
 * Loads one bill by the id extra through WalletViewModel. On success it copies the bill's fields
 * into the detail views; the back button just closes the page.
 */
package com.zendevo.commain.activity

import android.graphics.Color
import androidx.activity.viewModels
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityBilldetailsBinding
import com.zendevo.commain.viewmodel.WalletViewModel

/**
 * 账单详情：金额、状态、时间、单号、交易类型与种类、支付方式、用户、备注。
 */
@Route(path = "/module_login/BillDetails")
class BillDetailsActivity : BaseActivity<ActivityBilldetailsBinding>() {
    private val viewModel: WalletViewModel by viewModels()

    override fun init() {
        binding.imgWalletBack.setThrottledClick { finish() }
        // A missing id extra is passed on as null, and the views stay empty unless the call
        // succeeds.
        launchAndCollect({ viewModel.getBillDetails(intent.getStringExtra("id")) }) {
            setOnSuccess {
                binding.tvBillMoney.text = it.money
                // Same colours as the statement rows: income red, the rest blue.
                binding.tvBillMoney.setTextColor(Color.parseColor(if (it.income_type == "1") "#E74C3C" else "#007BED"))
                binding.tvBillStatus.text = it.status_name
                binding.tvBillDate.text = it.date
                binding.tvBillNum.text = it.order_no
                binding.tvBillJylx.text = it.type_name
                binding.tvBillJyzl.text = it.kind_name
                binding.tvBillPayment.text = it.payment
                binding.tvBillUser.text = it.user_name
                binding.tvBillBz.text = it.remark
            }
        }
    }
}
