/*
 * Runs a checkout screen that reads the item and starting price from the launching intent and
 * loads price options, coupons, payment methods and the pay-lock flag through CashierViewModel. On
 * confirm, the screen fixes payAmount and calls createGoods to make an order. H5 wallet payments
 * then go through loadPayRoute, and all others go straight to buyGoods, which either finishes at
 * once or hands off to the WebView, another app, an H5 page or a mini program. Completion is found
 * by loadGoodsStatus, which runs from a 20-second polling timer, on resume after a mini-program
 * hand-off, or on the H5 page's result. All steps share the mutable fields below, so the selected
 * price, coupon and payment must be in place before confirm reads them.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.jeremyliao.liveeventbus.LiveEventBus
import com.blankj.utilcode.util.EncryptUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.BuyGoodsEntity
import com.zendevo.architecture.entity.CashierEntity
import com.zendevo.architecture.entity.CashierPriceEntity
import com.zendevo.architecture.entity.CouponEntity
import com.zendevo.architecture.entity.GoodsEntity
import com.zendevo.architecture.entity.PayLockEntity
import com.zendevo.architecture.entity.PayRouteEntity
import com.zendevo.architecture.entity.PaymentEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.CashierPriceAdapter
import com.zendevo.commain.adapter.PaymentAdapter
import com.zendevo.commain.databinding.ActivityCashierBinding
import com.zendevo.commain.viewmodel.CashierViewModel
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.util.ImageLoader
import app.dialog.LoadingDialog
import dialog.PayConfirmDialog
import dialog.PayPwdDialog
import app.dialog.UpgradeDialog
import app.manager.AdManager
import app.util.StringUtils
import app.util.ToastHelper
import app.util.launchAndCollect
import app.util.show
import v5.MiniProgramPayHelper

/**
 * 支付中心页面
 * 提供方案/资料的支付功能，支持多种支付方式、优惠券、价格选择等
 */
@Route(path = "/module_login/Cashier")
class CashierActivity : BaseActivity<ActivityCashierBinding>() {

    // region Fields
    // ViewModel
    private val viewModel: CashierViewModel by viewModels()

    // 支付相关数据
    private var cashier: CashierEntity? = null
    /**
     * Last answer of buyGoods; loadGoodsStatus sends its pay_order_id, which stays null until a
     * buy request has succeeded.
     */
    private var buyGoods: BuyGoodsEntity? = null
    /**
     * Order made by createGoods; loadGoodsStatus reads its goods_id when polling.
     */
    private var goods: GoodsEntity? = null
    /**
     * Set only by loadPayRoute; its gateway_type goes to buyGoods, so balance and other direct
     * payments send null.
     */
    private var payRoute: PayRouteEntity? = null
    /**
     * Chosen by a tap, or defaulted to the first row by loadBuyInfo or reloadBuyInfo; its name
     * picks the branch on confirm and in createGoods, buyGoods and loadPayRoute.
     */
    private var selectedPayment: PaymentEntity? = null
    /**
     * The first coupon loadCouponList receives is auto-selected, or the coupon comes back from the
     * Coupon page; for content types its productPrice replaces minMoney as the amount, and its id
     * goes to getGoods.
     */
    private var selectedCoupon: CouponEntity? = null
    /**
     * Chosen price row; for non-content types its productPrice, or else its price, becomes
     * payAmount on confirm.
     */
    private var selectedPrice: CashierPriceEntity? = null
    /**
     * Null until loadPayLock answers; while null, a balance payment goes through the confirm
     * dialog instead of the password dialog.
     */
    private var payLock: PayLockEntity? = null
    /**
     * Whether this list is empty decides between the "未选优惠券" text and the no-coupon hint when no
     * coupon is selected.
     */
    private val couponList by lazy { ArrayList<CouponEntity>() }
    private val paymentList by lazy { ArrayList<PaymentEntity>() }
    /**
     * Filled by loadCashier for every type except league_statistics; only rows whose isSelect is
     * true receive the coupon price.
     */
    private val priceList by lazy { ArrayList<CashierPriceEntity>() }

    // RecyclerView 相关
    private var paymentRecycler: RecyclerView? = null
    /**
     * Horizontal list of price rows backed by priceList.
     */
    private var priceRecycler: RecyclerView? = null
    /**
     * Lists paymentList; selectItem highlights a row, while selectedPayment holds the value used
     * for paying.
     */
    private var paymentAdapter: PaymentAdapter? = null
    private var priceAdapter: CashierPriceAdapter? = null
    /**
     * Starts at 0 and is replaced by the row whose entity_id equals default_entity_id, or by the
     * tapped position.
     */
    private var selectedPriceIndex = 0

    // 参数
    private var type: String? = null
    /**
     * Defaults to "buy" when blank; it sets readType, and createGoods passes only "reward" through
     * unchanged.
     */
    private var goodsType: String? = null
    private var matchId: String? = null
    private var entityId: String? = null
    /**
     * Item id sent with every request; a price tap or the default price row replaces it with that
     * row's entity_id.
     */
    private var targetId: String? = null
    /**
     * Content types use type itself, league_statistics uses "League_Statistics", and other types
     * get it from the selected price row.
     */
    private var entityType: String? = null
    /**
     * Price string shown as "¥minMoney" and sent with coupon requests; the selected price row
     * overwrites it.
     */
    private var minMoney: String? = null
    /**
     * Lower-case MD5 hex of the password typed in the password dialog; it stays null unless that
     * dialog was used.
     */
    private var payPwd: String? = null
    /**
     * Computed only when confirm is pressed, then sent by createGoods, buyGoods and loadPayRoute.
     */
    private var payAmount: String? = null
    private var title: String? = null
    private var tips: String? = null
    private var sendIds: String? = null
    private var readType: String? = null
    /**
     * When present, it is returned with RESULT_CANCELED on both back paths.
     */
    private var serialNo: String? = null

    // 页面状态
    private var changePay = 0
    /**
     * Decides whether the coupon icon opens the Coupon page or loads coupons again.
     */
    private var hasCoupon = false
    /**
     * Copy of is_buy for the upgrade type; while false, the upgrade dialog is offered.
     */
    private var upgraded = false
    /**
     * Never changed here, so coupons are always requested with page 1.
     */
    private var pageNo = 1
    private var isFirstLoad = true
    /**
     * Total polling window; with the 5000 ms interval in initCountDownTimer, the order status is
     * checked about every 5 s for 20 s.
     */
    private val countDownMillis: Long = 20000
    private var countDownTimer: CountDownTimer? = null
    /**
     * Waiting dialog: retry restarts the polling timer and close cancels it.
     */
    private var verifyDialog: LoadingDialog? = null
    private var payPwdDialog: PayPwdDialog? = null

    // 返回页面时需刷新订单状态
    private var pendingRefresh = false

    // 首次加载完价格或优惠券后拉取一次支付方式
    private var autoSelect = true

    /**
     * Key-value map kept alongside the other request fields.
     */
    private val params = hashMapOf<String, String>()

    // 协议页面 URL
    private var helpUrl = "http://cdn.example/help/oupeibao.html"
    // endregion

    // region Initialization
    override fun init() {
        // Order matters: initParams fills type, goodsType and readType before initTitle reads
        // them, and initTitle starts the first network loads, which reach the adapters only
        // through safe calls.
        initTopBar()
        initParams()
        initTitle()
        initPaymentMethod()
        initPriceSelection()
        // The share API is used only to check whether the wallet apps are installed before paying.
        val umShareAPI = initShareAPI()
        initClickListeners(umShareAPI)
        buildPayPwdDialog()
        initVerifyDialog()
        initCountDownTimer()
        initWebView()
        initAgreementClick()
    }

    private fun initTopBar() {
        binding.imgCashierBack.setThrottledClick {
            // serial_no goes back with RESULT_CANCELED only when it is non-empty; otherwise no
            // result is set before finishing.
            if (StringUtils.isNotEmpty(serialNo)) {
                val intent = Intent().apply { putExtra("serial_no", serialNo) }
                setResult(RESULT_CANCELED, intent)
            }
            finish()
        }
    }

    private fun initParams() {
        intent?.let {
            minMoney = it.getStringExtra("minMoney")
            type = it.getStringExtra("type")
            targetId = it.getStringExtra("id")
            goodsType = it.getStringExtra("goodsType")
            matchId = it.getStringExtra("matchId")
            entityId = it.getStringExtra("entityId")
            title = it.getStringExtra("title")
            tips = it.getStringExtra("tips")
            sendIds = it.getStringExtra("sendIds")
            changePay = it.getIntExtra("isChangePay", 0)
            serialNo = it.getStringExtra("serial_no")
            // A missing or blank goodsType counts as an ordinary purchase.
            if (goodsType.isNullOrBlank()) {
                goodsType = "buy"
            }
        }

        // Example: goodsType "reward" gives "like", "bounty" gives "bounty", and "buy" gives
        // "read", which is also the only case that shows the coupon frame.
        readType = when {
            goodsType == "reward" -> "like"
            goodsType == "bounty" -> "bounty"
            else -> {
                binding.frameCashierYhq.visibility = View.VISIBLE
                "read"
            }
        }
    }

    private fun initTitle() {
        // news, wager and match_note are content items priced from the intent, league_statistics
        // takes its price from loadCashier, and every other type is a membership product with a
        // price list.
        when (type) {
            "news", "wager", "match_note" -> {
                helpUrl = "https://cdn.example/help/fee_reader.html"
                entityType = type
                binding.llCashierNeff.visibility = View.VISIBLE
                binding.tvTopTitle.text = title
                if (StringUtils.isNotEmpty(tips)) {
                    binding.tvCashierGoodsTips.visibility = View.VISIBLE
                    binding.tvCashierGoodsTips.text = tips
                }
                binding.llCashierMeber.visibility = View.GONE
                // Reward and bounty reads skip coupons and load payment methods with their fixed
                // price; other reads load coupons, whose finally step fetches the payment methods.
                if (readType == "bounty" || readType == "like") {
                    loadBuyInfo()
                } else {
                    loadCouponList()
                }
                binding.tvCashierXy.text = "内容交易读者协议"
            }
            "league_statistics" -> {
                binding.tvCashierXy.text = "示例网增值服务协议"
                // league_statistics is bought by entityId, not by the "id" extra.
                targetId = entityId
                entityType = "League_Statistics"
                binding.llCashierNeff.visibility = View.VISIBLE
                binding.tvTopTitle.text = title
                if (StringUtils.isNotEmpty(tips)) {
                    binding.tvCashierGoodsTips.visibility = View.VISIBLE
                    binding.tvCashierGoodsTips.text = tips
                }
                binding.llCashierMeber.visibility = View.GONE
                loadCashier()
            }
            else -> {
                binding.tvCashierXy.text = "示例网增值服务协议"
                entityType = null
                binding.llCashierNeff.visibility = View.GONE
                binding.llCashierMeber.visibility = View.VISIBLE
                loadCashier()
            }
        }

        // Shows the launch price at once; loadCashier or a price tap may replace it later.
        binding.tvCashierMoney.text = "¥$minMoney"
    }

    private fun initPaymentMethod() {
        paymentRecycler = binding.recyclerCashier
        paymentRecycler?.layoutManager = LinearLayoutManager(this)
        paymentAdapter = PaymentAdapter(paymentList)
        paymentRecycler?.adapter = paymentAdapter
        paymentAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedPayment = paymentAdapter?.getItem(position)
            paymentAdapter?.selectItem(position)
        }
    }

    private fun initPriceSelection() {
        priceRecycler = binding.recyclerCashierPrice
        priceRecycler?.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        priceAdapter = CashierPriceAdapter(priceList)
        priceRecycler?.adapter = priceAdapter
        priceAdapter?.setOnItemClickListener { adapter, view, position ->
            selectedPriceIndex = position
            selectedPrice = priceAdapter?.getItem(position)
            minMoney = selectedPrice?.price
            entityType = selectedPrice?.entity_type
            targetId = selectedPrice?.entity_id
            priceAdapter?.selectPosition(selectedPriceIndex)
            loadCouponList()
        }
    }

    private fun initShareAPI(): UMShareAPI {
        val umShareAPI = UMShareAPI.get(this)
        binding.tvCashierYhqMoney.setThrottledClick {
            val content = binding.tvCashierYhqMoney.text
            // Only the no-coupon hint text contains "积分兑换", so the click opens the points shop
            // only in that state.
            if (content.contains("积分兑换")) {
                ARouter.getInstance().build("/module_base/H5")
                    .withString("url", "https://shop.example/jifen/index/shop")
                    .withBoolean("isShowTitle", true)
                    .withInt("isInjectCookie", 1)
                    .navigation()
            }
        }
        return umShareAPI
    }
    // endregion

    // region UI Setup
    /**
     * 初始化所有点击监听器
     */
    private fun initClickListeners(umShareAPI: UMShareAPI) {
        // 优惠券图标点击
        binding.ivCashierYhq.setThrottledClick {
            if (hasCoupon) {
                // Request code 1000 brings the chosen coupon back to onActivityResult; an empty
                // couponId marks that none is selected.
                ARouter.getInstance().build("/module_login/Coupon")
                    .withString("type", entityType)
                    .withString("id", targetId)
                    .withString("couponId", selectedCoupon?.couponId ?: "")
                    .withString("minMoney", minMoney)
                    .navigation(this@CashierActivity, 1000)
            } else {
                // With no coupons known, tapping the icon, which shows a refresh image, retries
                // the load.
                loadCouponList()
            }
        }

        // 点击处理套餐升级
        binding.tvCashierDesc.setThrottledClick {
            // Tapping the description reopens the upgrade dialog while the upgrade is not bought.
            if (type == "upgrade" && !upgraded) {
                UpgradeDialog.create(this@CashierActivity)
                    .applyCancelable(true)
                    .applyCanceledOnTouchOutside(true)
                    .bindCashierBody(cashier?.ext_info)
            }
        }

        // The pay-lock flag is fetched here, before any payment, so the balance branch can decide
        // between password and confirm.
        loadPayLock()

        // 支付按钮
        binding.tvCashierConfirm.setOnClickListener {
            // 根据主题类型设置支付金额
            if (type == "news" || type == "wager" || type == "league_statistics" || type == "match_note") {
                // Example: minMoney "10" with a coupon productPrice of "8" pays "8"; with no
                // coupon price it pays "10".
                payAmount = if (StringUtils.isNotEmpty(selectedCoupon?.productPrice)) {
                    selectedCoupon?.productPrice
                } else {
                    minMoney
                }
            } else {
                val price = selectedPrice
                // With no price row selected, payAmount keeps its earlier value.
                if (price != null) {
                    payAmount = if (StringUtils.isNotEmpty(price.productPrice)) {
                        price.productPrice
                    } else {
                        price.price
                    }
                }
            }

            // 根据支付方式执行对应操作
            when (selectedPayment?.name) {
                "alipay_h5" -> {
                    // Opening the Alipay app is required, so the order is not created when the app
                    // is missing.
                    if (umShareAPI.isInstall(this, SHARE_MEDIA.ALIPAY)) {
                        createGoods()
                    } else {
                        ToastHelper.show("没有安装支付宝客户端哦~")
                    }
                }
                "balance" -> {
                    // 检查余额
                    if (StringUtils.isNotEmpty(selectedPayment?.money)) {
                        val amount = payAmount
                        val money = selectedPayment?.money
                        // Compared as doubles: amount "12.5" against money "10" is refused; when
                        // either value is null, the check is skipped and payment continues.
                        if (amount != null && money != null && amount.toDouble() > money.toDouble()) {
                            ToastHelper.show("您的余额不足~")
                        } else {
                            // 已设置交易密码且开启支付锁时输入密码，否则确认支付
                            if (payLock?.isSetDealPass == "Y" && payLock?.payLock == "Y") {
                                payPwdDialog?.show()
                            } else {
                                PayConfirmDialog.create(this)
                                    .cancelable(false)
                                    .canceledOnTouchOutside(false)
                                    .confirm(payAmount) { createGoods() }
                                    .show()
                            }
                        }
                    } else {
                        ToastHelper.show("您的余额不足~")
                    }
                }
                "wxpay_h5" -> {
                    if (umShareAPI.isInstall(this, SHARE_MEDIA.WEIXIN)) {
                        createGoods()
                    } else {
                        ToastHelper.show("没有安装微信客户端哦~")
                    }
                }
                else -> createGoods()
            }
        }

        // 处理套餐提示
        if (type == "baiwanyingkui") {
            binding.tvCahiserDingyueTips.show()
        }
    }

    /**
     * 初始化验证对话框
     */
    private fun initVerifyDialog() {
        // The dialog's retry and close buttons drive the same polling timer that a successful
        // WebView payment starts.
        verifyDialog = LoadingDialog.builder.create(this)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .setOnRetryListener { countDownTimer?.start() }
            .setOnCloseListener { countDownTimer?.cancel() }
    }

    /**
     * 初始化密码对话框
     */
    private fun buildPayPwdDialog() {
        payPwdDialog = PayPwdDialog.create(this)
            .applyCancelable(true)
            .applyCanceledOnTouchOutside(true)
            .setListener(object : PayPwdDialog.Listener {
                override fun onPwdInput(pwdStr: String) {
                    // The password is hashed before being sent; buyGoods sends payPwd, and the
                    // value stays set for later attempts.
                    payPwd = EncryptUtils.encryptMD5ToString(pwdStr).lowercase()
                    createGoods()
                }
            })
    }

    /**
     * 初始化倒计时（用于支付状态轮询）
     */
    private fun initCountDownTimer() {
        // Each tick polls the order status; paymentCompleted cancels the timer once the status is
        // "SUCCESS".
        countDownTimer = object : CountDownTimer(countDownMillis, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                loadGoodsStatus()
            }
            // When the window ends, polling simply stops; the dialog's retry button can start it
            // again.
            override fun onFinish() {}
        }
    }

    /**
     * 初始化WebView用于显示第三方支付页面
     */
    private fun initWebView() {
        binding.webviewPay.apply {
            setWebViewClient(object : BridgeWebViewClient(this, BridgeTiny(this)) {
                override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                    super.onReceivedError(view, errorCode, description, failingUrl)
                }

                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    if (url == null) {
                        return false
                    }
                    try {
                        // WeChat pay and Alipay app links are opened by the system; if no app
                        // handles them, startActivity throws, so the catch shows a toast and keeps
                        // the WebView from loading the link.
                        if (url.startsWith("weixin://wap/pay") || url.contains("platformapi/startapp")) {
                            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                            startActivity(intent)
                            return true
                        }
                    } catch (e: Exception) {
                        ToastHelper.show("支付失败,检测到您尚未安装!")
                        return true
                    }
                    // 使用PayTask拦截支付
                    val payTask = PayTask(this@CashierActivity)
                    val isIntercepted = payTask.payInterceptorWithUrl(url, true) { result ->
                        val returnUrl = result.returnUrl
                        // Only resultCode "9000" starts polling; other results load just the
                        // return URL.
                        if (result.resultCode == "9000") {
                            runOnUiThread { countDownTimer?.start() }
                        }
                        if (!returnUrl.isBlank()) {
                            // The timer and the WebView are touched only on the UI thread, so both
                            // actions are posted there.
                            runOnUiThread { view?.loadUrl(returnUrl) }
                        }
                    }

                    // Any other non-http scheme is consumed so the WebView does not try to load
                    // it.
                    if (!url.startsWith("http") && !url.startsWith("https")) {
                        return true
                    }
                    // URLs that the SDK does not take are loaded by this WebView itself.
                    if (!isIntercepted && view != null) {
                        view.loadUrl(url)
                    }
                    return false
                }
            })
        }
    }

    /**
     * 协议点击打开协议页面
     */
    private fun initAgreementClick() {
        binding.tvCashierXy.setThrottledClick {
            ARouter.getInstance().build("/module_login/Webview")
                .withString("url", helpUrl)
                .navigation()
        }
    }

    /**
     * 处理页面结果返回
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only RESULT_OK answers are handled; cancelling the Coupon page keeps the current coupon.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                1000 -> {
                    // 优惠券回调
                    binding.ivCashierYhq.setImageResource(R.drawable.arrow_right_8a)
                    // A missing extra leaves the coupon null, which counts as "no coupon chosen".
                    selectedCoupon = data?.getSerializableExtra("selectCoupon") as CouponEntity?

                    // 更新价格列表
                    for (priceEntity in priceList) {
                        // Only the highlighted price row and the balance payment carry the coupon
                        // price, matching applySelectedCoupon.
                        if (priceEntity.isSelect) {
                            priceEntity.productPrice = selectedCoupon?.productPrice
                        }
                    }
                    priceAdapter?.notifyDataSetChanged()

                    // 更新支付方式价格
                    var i = 0
                    while (i < paymentList.size) {
                        val payment = paymentList[i]
                        if (payment.name == "balance") {
                            payment.productPrice = selectedCoupon?.productPrice
                        }
                        i++
                    }
                    paymentAdapter?.notifyDataSetChanged()

                    // 根据选中状态更新UI
                    val coupon = selectedCoupon
                    if (coupon != null) {
                        binding.tvCashierYhqMoney.text = ""
                        binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#E74C3C"))
                        binding.llCashierYh.visibility = View.VISIBLE
                        binding.tvCashierYhje.text = "¥${coupon.productPrice}"
                        binding.tvCashierMoney.textSize = 20f

                        // categoryId "1" shows the amount off, and "2" shows the coupon's alias.
                        when (coupon.categoryId) {
                            "1" -> binding.tvCashierYhqMoney.text = "-${coupon.couponAmount}"
                            "2" -> binding.tvCashierYhqMoney.text = coupon.couponAlias
                        }
                    }

                    if (coupon == null) {
                        binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#999999"))
                        // The text depends on whether any coupon exists at all: a list with
                        // entries shows "未选优惠券", and an empty list shows the points-shop hint.
                        if (couponList.size > 0) {
                            binding.tvCashierYhqMoney.text = "未选优惠券"
                        } else {
                            showNoCouponHint()
                        }
                        binding.tvCashierMoney.textSize = 28f
                        binding.llCashierYh.visibility = View.GONE
                    }
                }
                // Coming back from the H5 payment page (code 10001) triggers one status check.
                10001 -> loadGoodsStatus()
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 处理返回按钮事件
     */
    public override fun onBackPressed() {
        // Same result rule as the top-bar back button.
        if (StringUtils.isNotEmpty(serialNo)) {
            val intent = Intent().apply { putExtra("serial_no", serialNo) }
            setResult(RESULT_CANCELED, intent)
        }
        super.onBackPressed()
    }

    /**
     * 处理页面销毁时的清理工作
     */
    public override fun onDestroy() {
        // Cancelling stops onTick from polling after the screen is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            countDownTimer = null
        }

        // 清理WebView资源
        val parent = binding.webviewPay.parent as ViewGroup
        // The WebView is taken out of the layout and its history, children and JavaScript cleared
        // before destroy() frees it.
        parent.removeView(binding.webviewPay)
        binding.webviewPay.settings.javaScriptEnabled = false
        binding.webviewPay.clearHistory()
        binding.webviewPay.clearView()
        binding.webviewPay.removeAllViews()
        binding.webviewPay.destroy()

        super.onDestroy()
    }

    /**
     * 处理页面恢复时的刷新
     */
    public override fun onResume() {
        // The flag is cleared before polling, so each mini-program hand-off is checked only once
        // on return.
        if (pendingRefresh) {
            pendingRefresh = false
            loadGoodsStatus()
        }
        super.onResume()
    }

    /**
     * 根据主题类型设置标题
     */
    private fun applyTitleByType() {
        // Used only when the cashier answer has no title; unknown types keep the layout's text.
        when (type) {
            "wcnote" -> binding.tvCashierName.text = "旺财AI"
            "shujuoutoya" -> binding.tvCashierName.text = "欧亚转换"
            "attituderecord" -> binding.tvCashierName.text = "表态分布"
            "upgrade" -> binding.tvCashierName.text = "保存方案"
            "bolengjingxuan" -> binding.tvCashierName.text = "博冷精选"
            "oupeibao" -> binding.tvCashierName.text = "欧赔宝"
            "dianjinpan" -> binding.tvCashierName.text = "点金盘"
            "ssqpopularitynum" -> binding.tvCashierName.text = "解锁双色球冷热温号"
            "dingdanleida" -> binding.tvCashierName.text = "定胆雷达"
            "lisanshizhongba" -> binding.tvCashierName.text = "离散十中八"
            "shujupeifu" -> binding.tvCashierName.text = "赔付转化"
            "jixianfantan" -> binding.tvCashierName.text = "极限反弹"
            "baiwanyingkui" -> binding.tvCashierName.text = "订阅示例作者"
            "shujubianhua" -> binding.tvCashierName.text = "赔盘变化"
            "shenglv80" -> binding.tvCashierName.text = "胜率百分之八十"
            else -> {}
        }
    }

    /**
     * 根据主题类型设置图标
     */
    private fun applyIconByType() {
        // Used only when the cashier answer has no logo; baiwanyingkui also shows the subscription
        // tip.
        when (type) {
            "wcnote" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_wcnote)
            "shujuoutoya" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_ouyazhuanhuan)
            "attituderecord" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_btfb)
            "upgrade" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_bcfa)
            "bolengjingxuan" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_bolengjingxuan)
            "oupeibao" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_opb)
            "dianjinpan" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_dianjinpan)
            "dingdanleida" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_dingdanleida)
            "lisanshizhongba" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_lisan)
            "shujupeifu" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_peifuzhuanhuan)
            "jixianfantan" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_jixianfandan)
            "baiwanyingkui" -> {
                binding.imgCashierIcon.setImageResource(R.mipmap.icon_cashier_bwyk)
                binding.tvCahiserDingyueTips.show()
            }
            "shujubianhua" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_plpankoubianhua)
            "shenglv80" -> binding.imgCashierIcon.setImageResource(R.mipmap.ic_cashier_shengl)
            else -> {}
        }
    }

    /**
     * 显示无优惠券提示
     */
    private fun showNoCouponHint() {
        val message = "暂无可用，积分兑换"
        val spannableString = SpannableString(message)
        val foregroundColorSpan = ForegroundColorSpan(Color.parseColor("#007BED"))
        // The message has 9 characters and "暂无可用，" takes indices 0–4, so the span from 5 to 9
        // colours exactly "积分兑换"; that text makes the label open the points shop.
        spannableString.setSpan(foregroundColorSpan, 5, spannableString.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.tvCashierYhqMoney.text = spannableString
        // The refresh icon matches the icon click, which reloads coupons when none exist.
        binding.ivCashierYhq.setImageResource(R.drawable.icon_refresh)
    }
    // endregion

    // region Data Loading
    /**
     * 加载方案/赛事详情价格信息
     */
    private fun loadCashier() {
        launchAndCollect({
            // Loads price options, logo, title and description for non-content types.
            viewModel.getCashier(type, matchId, entityId)
        }, {
            setOnSuccess { cashierData ->
                cashier = cashierData
                // league_statistics uses only the first price entry for money, title and tips, and
                // leaves the price list unfilled.
                if (type == "league_statistics") {
                    // An empty price list leaves the launch values unchanged.
                    cashierData.price?.firstOrNull()?.let {
                        minMoney = it.price
                        title = it.name
                        tips = it.desc
                        binding.tvCashierMoney.text = "¥$minMoney"
                        binding.tvTopTitle.text = title
                        if (StringUtils.isNotEmpty(tips)) {
                            binding.tvCashierGoodsTips.visibility = View.VISIBLE
                            binding.tvCashierGoodsTips.text = tips
                        }
                    }
                } else {
                    cashierData.price?.let { priceList.addAll(it) }
                    priceList.forEachIndexed { index, priceEntity ->
                        if (cashierData.default_entity_id == priceEntity.entity_id) {
                            selectedPriceIndex = index
                        }
                    }
                    if (StringUtils.isNotEmpty(cashierData.logo)) {
                        ImageLoader.instance.loadImage(binding.imgCashierIcon, cashierData.logo!!)
                    } else {
                        applyIconByType()
                    }
                    if (StringUtils.isNotEmpty(cashierData.title)) {
                        binding.tvCashierName.text = cashierData.title
                    } else {
                        applyTitleByType()
                    }
                    // The subscription tip shows only when at least one price exists.
                    if (priceList.size > 0) {
                        binding.tvCahiserDingyueTips.show()
                    }
                    // A bought item always shows desc in grey; the upgrade label replaces it only
                    // when not bought.
                    if (!cashierData.is_buy && type == "upgrade") {
                        binding.tvCashierDesc.text = "升级说明 >"
                        binding.tvCashierDesc.setTextColor(Color.parseColor("#E74C3C"))
                    } else {
                        binding.tvCashierDesc.text = cashierData.desc
                        binding.tvCashierDesc.setTextColor(Color.parseColor("#AAAAAA"))
                    }
                    // is_buy is kept so the finally step and the description click know whether to
                    // offer the upgrade.
                    upgraded = cashierData.is_buy
                }

                //添加价格跟id
                if (priceList.size > selectedPriceIndex) {
                    priceList[selectedPriceIndex].apply {
                        selectedPrice = this
                        minMoney = this.price
                        entityType = this.entity_type
                        targetId = this.entity_id
                    }
                }
                priceAdapter?.selectPosition(selectedPriceIndex)
            }

            // The finally step runs on success and on failure; after a failure cashier may be
            // null, so the dialog gets a null ext_info.
            setOnFinally {
                if (type == "upgrade" && !upgraded) {
                    UpgradeDialog.create(this@CashierActivity)
                        .applyCancelable(true)
                        .applyCanceledOnTouchOutside(true)
                        .bindCashierBody(cashier?.ext_info)
                }
                // For non-content types this is the first point where payment methods load,
                // because no coupon request runs at start.
                loadBuyInfoOnce()
            }
        })
    }

    /**
     * The pay methods are fetched once, after the first price or coupon answer.
     */
    private fun loadBuyInfoOnce() {
        // The flag is cleared when the load starts, not when it succeeds, so a failed load is not
        // retried through this path.
        if (autoSelect) {
            reloadBuyInfo()
            autoSelect = false
        }
    }

    /**
     * 加载优惠券列表
     */
    private fun loadCouponList() {
        launchAndCollect({
            // Coupons are looked up for the current target, type and price, so a price tap must
            // update those fields before calling this.
            viewModel.getCoupons(targetId, entityType, minMoney, pageNo)
        }, {
            setOnSuccess { coupons ->
                binding.ivCashierYhq.setImageResource(R.drawable.arrow_right_8a)
                // Each answer replaces the list rather than adding to it.
                couponList.clear()
                couponList.addAll(coupons)
                // The first coupon is auto-selected whenever any arrive.
                hasCoupon = couponList.isNotEmpty()
                selectedCoupon = couponList.firstOrNull()
                if (hasCoupon) {
                    // The frame is shown but never hidden here; for ordinary reads initParams has
                    // already shown it.
                    binding.frameCashierYhq.visibility = View.VISIBLE
                }
                applySelectedCoupon()
            }

            setOnEmpty {
                // No coupon fits: the coupon price is dropped from the selected rows.
                selectedCoupon = null
                // Without coupons, the coupon icon reloads instead of opening the Coupon page.
                hasCoupon = false
                for (priceEntity in priceList) {
                    if (priceEntity.isSelect) {
                        priceEntity.productPrice = null
                    }
                }
                priceAdapter?.notifyDataSetChanged()
                binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#999999"))
                showNoCouponHint()
                binding.tvCashierMoney.textSize = 28f
                binding.llCashierYh.visibility = View.GONE
            }

            setOnFinally {
                // Runs whatever the answer, so payment methods load even when the coupon request
                // fails.
                loadBuyInfoOnce()
            }
        })
    }

    /**
     * Only selected price rows and the balance payment carry the coupon price, which is null when
     * no coupon is selected.
     */
    private fun applySelectedCoupon() {
        for (priceEntity in priceList) {
            if (priceEntity.isSelect) {
                priceEntity.productPrice = selectedCoupon?.productPrice
            }
        }
        for (payment in paymentList) {
            if (payment.name == "balance") {
                payment.productPrice = selectedCoupon?.productPrice
            }
        }
        paymentAdapter?.notifyDataSetChanged()
        priceAdapter?.notifyDataSetChanged()

        val coupon = selectedCoupon
        // A selected coupon shrinks the main price text to 20sp and shows the discounted price
        // row; without one, the price returns to 28sp.
        if (coupon != null) {
            binding.tvCashierYhqMoney.text = ""
            binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#E74C3C"))
            binding.llCashierYh.visibility = View.VISIBLE
            binding.tvCashierYhje.text = "¥${coupon.productPrice}"
            binding.tvCashierMoney.textSize = 20f
            // categoryId "1" shows the amount off and "2" shows the alias.
            when (coupon.categoryId) {
                "1" -> binding.tvCashierYhqMoney.text = "-¥${coupon.couponAmount}"
                "2" -> binding.tvCashierYhqMoney.text = coupon.couponAlias
            }
        } else {
            binding.tvCashierYhqMoney.setTextColor(Color.parseColor("#999999"))
            binding.tvCashierMoney.textSize = 28f
            binding.llCashierYh.visibility = View.GONE
            if (couponList.size > 0) {
                binding.tvCashierYhqMoney.text = "未选优惠券"
            } else {
                showNoCouponHint()
            }
        }
    }

    /**
     * 加载奖励/赏金购买信息
     */
    private fun loadBuyInfo() {
        launchAndCollect({
            // Used only for reward and bounty reads: one answer supplies the fixed price and the
            // payment methods.
            viewModel.getBuyInfo()
        }, {
            setOnSuccess { buyInfo ->
                // 更新价格信息和支付方式
                binding.tvCashierMoney.text = "¥${buyInfo.price}"
                // The list is cleared first, so repeated loads do not duplicate rows.
                paymentList.clear()
                buyInfo.payment_methods?.let { paymentList.addAll(it) }

                for (paymentEntity in paymentList) {
                    // Every method shows the same fixed price, since no coupon applies here.
                    paymentEntity.productPrice = buyInfo.price
                }
                selectedPayment = paymentList.firstOrNull()
                paymentAdapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * 加载支付方式及余额
     */
    private fun reloadBuyInfo() {
        launchAndCollect({
            viewModel.getBuyInfo()
        }, {
            setOnSuccess { buyInfo ->
                buyInfo.payment_list?.let { paymentList.addAll(it) }
                paymentList.forEachIndexed { index, paymentEntity ->
                    // The balance row takes the account money from the same answer.
                    if (paymentEntity.name == "balance") {
                        paymentEntity.money = buyInfo.balance?.money
                        paymentEntity.productPrice = selectedCoupon?.productPrice
                    }
                    if (index == 0) {
                        selectedPayment = paymentEntity
                    }
                }
                // Row 0 is both stored as selectedPayment and highlighted, so what the user sees
                // matches what confirm uses.
                paymentAdapter?.selectItem(0)
            }
        })
    }

    /**
     * 加载支付锁状态
     */
    private fun loadPayLock() {
        launchAndCollect({
            viewModel.getPayLock()
        }, {
            setOnSuccess { lockData ->
                payLock = lockData
            }
        })
    }

    /**
     * 获取新的商品订单
     */
    private fun createGoods() {
        // Only "reward" is passed on; "bounty" and everything else create the order as "buy".
        val finalGoodsType = if (goodsType == "reward") goodsType else "buy"

        launchAndCollect({
            // The coupon id is sent when creating the order, so the discount is fixed on the
            // order.
            viewModel.getGoods(
                targetId, payAmount, selectedPayment?.name,
                entityType, selectedCoupon?.id, sendIds, finalGoodsType
            )
        }, {
            setOnSuccess { goodsData ->
                goods = goodsData
                // H5 payments must fetch a pay route first; every other payment buys directly.
                when (selectedPayment?.name) {
                    "alipay_h5", "wxpay_h5" -> loadPayRoute(goodsData)
                    else -> buyGoods(goodsData)
                }
            }

            // A failure only shows a toast; the user must press confirm again.
            setOnFailed { _, message ->
                message?.let { ToastHelper.show(it) }
            }
        })
    }

    /**
     * 购买商品
     */
    private fun buyGoods(goodsData: GoodsEntity?) {
        launchAndCollect({
            // Here goodsType is sent as it is, including "bounty", together with the pay route's
            // gateway type, the hashed password and the ad-free expiry time.
            viewModel.buyGoods(
                targetId, payAmount, selectedPayment?.name,
                selectedPayment?.id, goodsType, goodsData?.goods_id,
                payRoute?.gateway_type, payPwd, AdManager.getAdFreeExpireTime()
            )
        }, {
            setOnSuccess { buyGoodsData ->
                buyGoods = buyGoodsData
                // Only the exact status "SUCCESS" counts as paid. Anything else shows the waiting
                // dialog and continues through the selected payment's route.
                if (buyGoodsData.status == "SUCCESS") {
                    paymentCompleted(buyGoodsData)
                    return@setOnSuccess
                }
                // The waiting dialog stays open until paymentCompleted or a failure dismisses it.
                verifyDialog?.showMessage("付款中，请稍等...")
                // A null redirect_url opens nothing and leaves the waiting dialog showing.
                when (selectedPayment?.name) {
                    "balance" -> loadGoodsStatus()
                    "alipay_h5" -> buyGoodsData.redirect_url?.let { binding.webviewPay.loadUrl(it) }
                    "wxpay_h5" -> buyGoodsData.redirect_url?.let {
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(it)))
                    }
                    // Request code 10001 sends the H5 page's result back to this activity.
                    else -> buyGoodsData.redirect_url?.let {
                        ARouter.getInstance()
                            .build("/module_base/H5Payment")
                            .withString("url", it)
                            .withBoolean("isShowTitle", true)
                            .navigation(this@CashierActivity, 10001)
                    }
                }
            }

            setOnFailed { _, message ->
                verifyDialog?.dismiss()
                // The dialog receives the message even when it is null, but the toast appears
                // only for a non-null message.
                payPwdDialog?.showErrorMessage(message)
                message?.let { ToastHelper.show(it) }
            }
        })
    }

    /**
     * The order is paid: the cashier closes with RESULT_OK, and the completion event is posted
     * unless this was a change of payment.
     */
    private fun paymentCompleted(paid: BuyGoodsEntity) {
        // The server's ad-free timestamp is stored before closing, so ads follow the purchase.
        AdManager.setFreeAdTimestamp(paid.free_ad_timestamp)
        if (payPwdDialog?.isShowing == true) {
            // Every dialog and the timer are closed first, so no tick or dialog outlives the
            // finished screen.
            payPwdDialog?.dismiss()
        }
        verifyDialog?.dismiss()
        countDownTimer?.cancel()
        if (changePay == 0) {
            LiveEventBus.get<Boolean>("tag_payment_completed").post(true)
        }
        setResult(RESULT_OK)
        finish()
    }

    /**
     * 加载订单状态
     */
    private fun loadGoodsStatus() {
        launchAndCollect({
            // Polls using the order id from createGoods and the pay-order id from buyGoods; both
            // stay null if those steps have not succeeded.
            viewModel.payOrder(
                goods?.goods_id, buyGoods?.pay_order_id,
                readType, AdManager.getAdFreeExpireTime()
            )
        }, {
            setOnSuccess { status ->
                // Only status exactly "SUCCESS" closes the cashier; anything else keeps it open.
                if (status.status == "SUCCESS") {
                    paymentCompleted(status)
                } else if (verifyDialog?.isShowing == true) {
                    verifyDialog?.showMessage("未获取到支付成功状态，您可以再次点击“我已付款”获取状态或关闭后重新支付", 1)
                }
            }

            // 所有错误统一忽略。
            setOnFailed { _, _ -> }
        })
    }

    /**
     * 获取支付路由信息
     */
    private fun loadPayRoute(goodsData: GoodsEntity?) {
        launchAndCollect({
            // Asks how an H5 wallet payment should be carried out for the order just created.
            viewModel.getPayRoute(
                targetId, payAmount, selectedPayment?.name,
                selectedPayment?.id, goodsType, goodsData?.goods_id
            )
        }, {
            setOnSuccess { payRouteData ->
                payRoute = payRouteData
                // A "mini_program" url hands payment to the wallet's mini program, whose outcome
                // is read when the user returns here.
                if (payRouteData.url == "mini_program") {
                    pendingRefresh = true
                    verifyDialog?.showMessage("付款中，请稍等...")
                    // Only the two H5 wallet names reach this step, since createGoods routes only
                    // them here.
                    when (selectedPayment?.name) {
                        "alipay_h5" -> MiniProgramPayHelper.alipayH5(payRouteData, this@CashierActivity)
                        "wxpay_h5" -> MiniProgramPayHelper.wxpayH5(payRouteData, this@CashierActivity)
                    }
                    return@setOnSuccess
                }
                // Any other route continues with buyGoods, which now sends the route's
                // gateway_type.
                buyGoods(goodsData)
            }
        })
    }
    // endregion
}
