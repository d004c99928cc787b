/*
 * Lists the coupons for the product and amount given by the id, type and minMoney extras, loaded
 * page by page with pull to refresh and load more. The adapter's single selection (−1 for none) is
 * set by taps and, when a list arrives, by the couponId extra. 确定 returns the selected coupon, or
 * null for none, as selectCoupon and also posts it on tag_coupon_change.
 */
package com.zendevo.commain.activity

import android.content.Intent
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.util.launchAndCollect
import app.util.setThrottledClick
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.commain.adapter.CouponAdapter
import com.zendevo.commain.databinding.ActivityCouponBinding
import com.zendevo.commain.viewmodel.CashierViewModel

/**
 * 选择优惠券：列出可用于该商品（type、id）与金额（minMoney）的券，选中的一张（或不用券）作为
 * selectCoupon 返回，并发送 tag_coupon_change。
 */
@Route(path = "/module_login/Coupon")
class CouponActivity : BaseActivity<ActivityCouponBinding>() {
    private val viewModel: CashierViewModel by viewModels()
    /**
     * The adapter holds this same list, so every change here is followed by notifyDataSetChanged.
     */
    private val coupons by lazy { ArrayList<CouponEntity>() }
    private var adapter: CouponAdapter? = null
    /**
     * This page number is sent with each request; refresh resets it to 1 and load more adds 1.
     */
    private var page = 1

    override fun init() {
        binding.imgCouponBack.setThrottledClick { finish() }
        binding.recyclerCoupon.layoutManager = LinearLayoutManager(this)
        adapter = CouponAdapter(coupons)
        binding.recyclerCoupon.adapter = adapter
        // Tapping the chosen coupon again chooses none.
        adapter?.setOnItemClickListener { _, _, position ->
            adapter?.selectItem(if (coupons[position].isSelect) -1 else position)
        }
        binding.smartCoupon.setOnRefreshListener {
            page = 1
            loadCoupons()
        }
        binding.smartCoupon.setOnLoadMoreListener {
            page++
            loadCoupons()
        }
        binding.tvCouponConfirm.setThrottledClick {
            // This takes the first coupon marked selected; with none, the result and the event
            // both carry null.
            val selected = coupons.firstOrNull { it.isSelect }
            setResult(RESULT_OK, Intent().putExtra("selectCoupon", selected))
            LiveEventBus.get<CouponEntity>("tag_coupon_change").post(selected)
            finish()
        }
        loadCoupons()
    }

    private fun loadCoupons() {
        launchAndCollect({
            viewModel.getCoupons(intent.getStringExtra("id"), intent.getStringExtra("type"), intent.getStringExtra("minMoney"), page)
        }) {
            setOnSuccess { list ->
                if (page == 1) coupons.clear()
                // This records whether a coupon from earlier pages is already chosen, checked
                // before the new page is added.
                val kept = coupons.any { it.isSelect }
                coupons.addAll(list)
                // The coupon the caller holds is chosen unless another one already is.
                val chosen = intent.getStringExtra("couponId")
                // A new page marks only the coupon whose id equals couponId, and only if nothing
                // is chosen yet: couponId A found on page 2 stays unchosen when a page 1 coupon
                // was tapped.
                list.forEach { it.isSelect = !kept && !chosen.isNullOrEmpty() && it.couponId == chosen }
                adapter?.notifyDataSetChanged()
                binding.tvCouponCount.text = "${coupons.size}张可用"
            }
            setOnEmpty {
                // An empty later page leaves the list as it is, while an empty first page clears
                // it.
                if (page == 1) {
                    coupons.clear()
                    adapter?.notifyDataSetChanged()
                    binding.tvCouponCount.text = "0张可用"
                }
            }
            // Both indicators are stopped whatever the outcome, since either kind of load may have
            // started.
            setOnFinally {
                binding.smartCoupon.finishRefresh()
                binding.smartCoupon.finishLoadMore()
            }
        }
    }
}
