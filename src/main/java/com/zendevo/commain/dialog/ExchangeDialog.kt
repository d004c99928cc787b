/*
 * A bottom-anchored dialog where the user pays a price in the in-app balance, optionally lowered
 * by a coupon. Construction picks the id and coupon type from `type`, then `fetchCoupons` runs.
 * Its success auto-selects the first coupon and chains into `fetchBalance`, whose result feeds
 * `updateBalanceHint`. For "league_statistics", `fetchPriceInfo` first replaces the price and
 * title from the server and fetches coupons again. Coupon picks made elsewhere arrive through the
 * "tag_coupon_change" bus observer, which stays registered until dismiss. `priceView`'s text is
 * the shared price that the hint and top-up logic parse back to an Int.
 */
package com.zendevo.commain.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import app.network.ApiRegistry
import app.util.ToastHelper
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.commain.R
import com.zendevo.architecture.entity.BaseResponseResult
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.architecture.entity.CouponListEntity
import com.zendevo.architecture.entity.ToolsInfoEntity
import com.zendevo.architecture.entity.TopUpInfoEntity
import app.error.ErrorHandler
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * `mInitialPrice` is the undiscounted price, and `couponType` is used only when `mType` matches
 * none of the special cases in `init`.
 */
class ExchangeDialog(
    mContext: Context,
    mType: String,
    mTitle: String,
    mId: String,
    mInitialPrice: Int,
    couponType: String,
    mMatchId: String,
    mEntityId: String,
    mSendIds: String,
    mListener: ExchangeListener
) : Dialog(mContext, com.zendevo.architecture.R.style.CustomDialog) {
    private lateinit var balanceHintView: TextView
    private lateinit var balanceView: TextView
    private lateinit var titleView: TextView
    private lateinit var priceView: TextView
    private lateinit var initialPriceView: TextView
    private lateinit var couponView: TextView
    private lateinit var nextView: TextView
    /**
     * Filled only by a successful `fetchCoupons`; whether it is empty decides where a tap on the
     * coupon row leads.
     */
    private val coupons = ArrayList<CouponEntity>()
    val type = mType
    /**
     * Replaced by `mEntityId` for "league_statistics"; sent with both the coupon query and the
     * exchange request.
     */
    private var id = mId
    /**
     * Can be replaced by the server price in `fetchPriceInfo`, and is shown struck through when a
     * category "1" coupon applies.
     */
    private var initialPrice = mInitialPrice
    private var action = "read"
    /**
     * Stays 0 until `fetchBalance` succeeds, so before that any positive price shows the balance
     * hint.
     */
    private var balance = 0
    /**
     * The initial empty value is always overwritten by one of the `when (type)` branches in
     * `init`.
     */
    private var couponType = ""
    val matchId = mMatchId
    private val entityId = mEntityId
    private val sendIds = mSendIds
    /**
     * Set from the first fetched coupon or from the bus observer. Its `id` is submitted, and its
     * `couponId` is passed to the coupon picker.
     */
    private var selectedCoupon: CouponEntity? = null
    private val listener = mListener
    private var helpUrl = "http://static.example/help/guide.html"
    /**
     * A null event clears the selection and restores the undiscounted price, hiding the
     * struck-through original.
     */
    private val couponObserver = Observer<CouponEntity> {
        if (it != null) {
            selectedCoupon = it
            bindSelectedCoupon()
        } else {
            selectedCoupon = null
            priceView.text = initialPrice.toString()
            couponView.text = ""
            initialPriceView.visibility = View.GONE
        }
        // Runs after either branch because the shown price may have changed.
        updateBalanceHint()
    }

    init {
        setContentView(R.layout.dialog_exchange)
        window?.let {
            val lp = it.attributes
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.BOTTOM
            it.attributes = lp
        }
        // The `!!` calls require the layout to contain every one of these ids; a missing one
        // throws during construction.
        balanceHintView = findViewById(R.id.tv_balance_hint)!!
        balanceView = findViewById(R.id.tv_balance)!!
        titleView = findViewById(R.id.tv_title)!!
        priceView = findViewById(R.id.tv_price)!!
        initialPriceView = findViewById(R.id.tv_initial_price)!!
        couponView = findViewById(R.id.tv_coupon)!!
        nextView = findViewById(R.id.tv_next)!!
        findViewById<ImageView>(R.id.iv_close)!!.setOnClickListener {
            dismiss()
        }
        findViewById<ViewGroup>(R.id.vg_balance)!!.setOnClickListener {
            navigateToTopUp()
        }
        findViewById<ViewGroup>(R.id.vg_coupon)!!.setOnClickListener {
            // The dialog stays open here, so a later "tag_coupon_change" event updates it in
            // place. `initialPrice` is passed as the minimum amount.
            if (coupons.isNotEmpty()) {
                ARouter.getInstance().build("/module_login/Coupon")
                    .withString("type", this.couponType)
                    .withString("", id)
                    .withString("couponId", selectedCoupon?.couponId ?: "")
                    .withString("minMoney", initialPrice.toString())
                    .navigation()
            } else {
                // With no coupons, the row opens a web page instead and closes this dialog.
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://shop.example/jifen/index/shop")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
                dismiss()
            }
        }
        // The action is chosen from the button label that `updateBalanceHint` writes.
        nextView.setOnClickListener {
            if (nextView.text.isNotEmpty()) {
                if (nextView.text != "") {
                    submitExchange()
                } else {
                    navigateToTopUp()
                }
            }
        }
        findViewById<ViewGroup>(R.id.vg_agreement)!!.setOnClickListener {
            ARouter.getInstance().build("/module_login/Webview")
                .withString("url", helpUrl)
                .navigation()
        }
        // Sets `couponType` and the title per type. Only "league_statistics" swaps `id` to the
        // entity id and loads its price and title from the server.
        when (type) {
            "league_statistics" -> {
                id = mEntityId
                this.couponType = "League_Statistics";
                findViewById<TextView>(R.id.tv_agreement)!!.text = "";
                // This later triggers a second `fetchCoupons` with the server price, in addition
                // to the one at the end of `init`. Whichever response arrives last decides the
                // coupon list.
                fetchPriceInfo()
            }
            "news", "wager", "match_note" -> {
                helpUrl = ""
                this.couponType = mType
                titleView.text = mTitle
                findViewById<TextView>(R.id.tv_agreement)!!.text = ""
            }
            else -> {
                this.couponType = couponType
                titleView.text = mTitle
                findViewById<TextView>(R.id.tv_agreement)!!.text = ""
            }
        }
        // 监听优惠券变更
        LiveEventBus.get<CouponEntity>("tag_coupon_change").observeForever(couponObserver)
        // `observeForever` is not tied to a lifecycle, so without this removal the observer keeps
        // this dialog reachable and keeps writing to its views after dismissal.
        setOnDismissListener {
            LiveEventBus.get<CouponEntity>("tag_coupon_change").removeObserver(couponObserver)
        }
        // The balance request is issued only from this call's success path.
        fetchCoupons()
    }

    /**
     * Parses the shown price, so `priceView` must hold integer text or `toInt` throws. For
     * example, with balance 30 and price 50 the hint becomes visible.
     */
    private fun updateBalanceHint() {
        val price = priceView.text.toString().toInt()
        if (balance >= price) {
            balanceHintView.visibility = View.GONE
            nextView.text = ""
        } else {
            balanceHintView.visibility = View.VISIBLE
            nextView.text = ""
        }
    }

    /**
     * Sends the selected coupon's `id`, or an empty string without one. On code 0 it dismisses and
     * broadcasts the balance change before calling the listener. A missing body is ignored.
     */
    private fun submitExchange() {
        val couponId = selectedCoupon?.id ?: ""
        ApiRegistry.mpService.changeOkBeans(id, couponType, couponId, sendIds)
            .enqueue(object : Callback<BaseResponseResult> {
                override fun onResponse(
                    call: Call<BaseResponseResult>,
                    response: Response<BaseResponseResult>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {
                            dismiss()
                            ToastHelper.show("")
                            LiveEventBus.get<Boolean>("tag_aoke_bean_num_change").post(true)
                            listener.onExchanged()
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<BaseResponseResult>, t: Throwable) {
                    // A failure with a null message shows nothing.
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * Stores the balance in both the field and `balanceView`, because `navigateToTopUp` reads the
     * view text rather than the field.
     */
    private fun fetchBalance() {
        ApiRegistry.mpService.getOkBeansInfo()
            .enqueue(object : Callback<TopUpInfoEntity> {
                override fun onResponse(
                    call: Call<TopUpInfoEntity>,
                    response: Response<TopUpInfoEntity>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {
                            it.info?.let { info ->
                                balance = info.vcoin
                                balanceView.text = info.vcoin.toString()
                                updateBalanceHint()
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<TopUpInfoEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * The price is sent as text along with a fixed 1. On an error code, `fetchBalance` is not
     * called, so the balance stays at 0.
     */
    private fun fetchCoupons() {
        ApiRegistry.mpService.getCouponData(
            id, couponType, initialPrice.toString(), 1
        ).enqueue(object : Callback<CouponListEntity> {
            override fun onResponse(
                call: Call<CouponListEntity>,
                response: Response<CouponListEntity>
            ) {
                response.body()?.let {
                    if (it.code == 0) {
                        coupons.clear()
                        coupons.addAll(it.info)
                        if (coupons.isNotEmpty()) {
                            selectedCoupon = coupons[0]
                            bindSelectedCoupon()
                        } else {
                            selectedCoupon = null
                            priceView.text = initialPrice.toString()
                            couponView.text = "暂无可用优惠券"
                            initialPriceView.visibility = View.GONE
                        }
                        fetchBalance()
                    } else {
                        ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                    }
                }
            }

            override fun onFailure(call: Call<CouponListEntity>, t: Throwable) {
                t.message?.let { ToastHelper.show(it) }
            }
        })
    }

    /**
     * Only the first price entry is used. An empty price list leaves the price unchanged and
     * triggers no coupon refetch.
     */
    private fun fetchPriceInfo() {
        ApiRegistry.mpService.getCashierTools(type, matchId, entityId)
            .enqueue(object : Callback<ToolsInfoEntity> {
                override fun onResponse(
                    call: Call<ToolsInfoEntity>,
                    response: Response<ToolsInfoEntity>
                ) {
                    response.body()?.let {
                        if (it.code == 0) {
                            it.info?.let { info ->
                                if (info.price.isNotEmpty()) {
                                    initialPrice = info.price[0].price
                                    titleView.text = info.price[0].name
                                    fetchCoupons()
                                }
                            }
                        } else {
                            ErrorHandler.handleError(it.code, it.code_str, it.url, it.code_str)
                        }
                    }
                }

                override fun onFailure(call: Call<ToolsInfoEntity>, t: Throwable) {
                    t.message?.let { ToastHelper.show(it) }
                }
            })
    }

    /**
     * Does nothing, and leaves the dialog open, until both the balance and price texts are filled.
     * With balance 30 and price 50, it opens top-up preset to 20; if the balance already covers
     * the price, no preset is passed.
     */
    private fun navigateToTopUp() {
        if (balanceView.text.isNotEmpty() && priceView.text.isNotEmpty()) {
            val balance = balanceView.text.toString().toInt()
            val price = priceView.text.toString().toInt()
            if (balance >= price) {
                ARouter.getInstance().build("/module_main/TopUp").navigation()
            } else {
                ARouter.getInstance().build("/module_main/TopUp")
                    .withInt("default_bean", price - balance)
                    .navigation()
            }
            dismiss()
        }
    }

    /**
     * The price always switches to the coupon's `productPrice`. Only categoryId "1" rewrites the
     * coupon text and shows the struck-through original, so other categories keep the previous
     * coupon text.
     */
    private fun bindSelectedCoupon() {
        selectedCoupon?.let { coupon ->
            priceView.text = coupon.productPrice.toString()
            if (coupon.categoryId == "1") {
                val spannable1 = SpannableString("" + coupon.couponAmount + "豆，更多优惠选择")
                val indexEnd = spannable1.indexOf("", 0)
                spannable1.setSpan(
                    ForegroundColorSpan(Color.parseColor("")), 0, indexEnd,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE
                )
                couponView.text = spannable1
                initialPriceView.visibility = View.VISIBLE
                val spannable2 = SpannableString(initialPrice.toString())
                // The strikethrough spans the whole original-price string.
                spannable2.setSpan(StrikethroughSpan(), 0, spannable2.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                initialPriceView.text = spannable2
            }
        }
    }

    /**
     * Called once per successful exchange, after the dialog has been dismissed.
     */
    interface ExchangeListener {
        fun onExchanged()
    }
}
