/*
 * Runs the screen for buying beans, the in-app currency. It loads the balance, preset packages and
 * payment methods, lets the user pick a package or type an amount, and requires the stored
 * agreement flag before showing the payment dialog. The dialog's pay callback calls createOrder,
 * which stores payInfo, shows loadingDialog and opens the payment page. Order polling through
 * startPolling and checkOrderStatus needs payInfo to be set. It is started either by the Alipay
 * interceptor result in the WebView or by the loading dialog's retry button. On success it
 * refreshes the balance and posts a change event on LiveEventBus.
 */
package com.zendevo.commain.activity

import app.util.setThrottledClick
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.CountDownTimer
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import app.callback.PayCallback
import callback.ResultCallback
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alipay.sdk.app.PayTask
import com.alipay.sdk.util.H5PayResultModel
import com.blankj.utilcode.util.BarUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.donkingliang.varieditemdecoration.GridItemDecoration
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.architecture.entity.CheckOrderEntity
import com.zendevo.architecture.entity.TopUpInfoEntity
import com.zendevo.architecture.entity.TopUpResultEntity
import com.zendevo.commain.R
import com.zendevo.commain.adapter.TopUpAdapter
import com.zendevo.commain.databinding.ActivityTopUpBinding
import com.zendevo.commain.dialog.AgreementDialog
import com.zendevo.commain.dialog.PaymentDialog
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.bean.SHARE_MEDIA
import app.dialog.LoadingDialog
import app.error.ErrorHandler
import app.manager.AdManager
import app.network.ApiRegistry
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import app.util.CacheStore
import app.util.ToastHelper

/**
 * Registers this screen with ARouter under this path, so other modules open it with
 * ARouter.build(path) rather than by class.
 */
@Route(path = "/module_main/TopUp")
class TopUpActivity : BaseActivity<ActivityTopUpBinding>() {

    /**
     * Amount to prefill from the "default_bean" extra; 0 means none, and init raises any smaller
     * nonzero value to 6.
     */
    private var defaultBean = 0
    private var topUpAdapter: TopUpAdapter? = null
    /**
     * Backing list handed to TopUpAdapter by reference, so it is cleared and refilled in place;
     * onBeanItemClick indexes it by adapter position.
     */
    private val beanItems = ArrayList<TopUpInfoEntity.Item>()
    /**
     * Payment methods handed to PaymentDialog; createOrder pays with the last entry whose
     * isSelected is true.
     */
    private val payItems = ArrayList<TopUpInfoEntity.PayItem>()
    private var loadingDialog: LoadingDialog? = null
    /**
     * Set by createOrder from the order response; checkOrderStatus does nothing while it is null.
     */
    private var payInfo: TopUpResultEntity.Info? = null
    /**
     * At most one polling timer; startPolling cancels the old one before creating another.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Total polling window of 20 seconds; with the 5000 ms interval, that gives a status check on
     * each tick for that window.
     */
    private val countDownMillis: Long = 20 * 1000

    override fun init() {
        BarUtils.transparentStatusBar(this)
        BarUtils.addMarginTopEqualStatusBarHeight(binding.clTopUpTitle)
        BarUtils.setStatusBarLightMode(this, true)

        binding.ivTopUpBack.setOnClickListener { v ->
            onBackClick(v)
        }
        // RechargeListAction is a singleton function object, so it is passed as the click lambda
        // itself.
        binding.clTopUpRecord.setThrottledClick { RechargeListAction(binding.clTopUpRecord) }

        defaultBean = intent.getIntExtra("default_bean", 0)
        binding.etTopUpCustom.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // A lone "0" is cleared. The setText call runs this watcher again with empty text,
                // which takes the else branch and shows the hint again.
                if (getCustomAmountText() == "0") {
                    binding.etTopUpCustom.setText("")
                    return
                }
                if (getCustomAmountText().isNotEmpty()) {
                    binding.tvTopUpCustomHint.visibility = View.GONE
                    binding.clTopUpCustom.setBackgroundResource(R.drawable.bg_custom_bean_selected)
                } else {
                    binding.tvTopUpCustomHint.visibility = View.VISIBLE
                    binding.clTopUpCustom.setBackgroundResource(R.drawable.bg_custom_bean)
                }

            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // The watcher is registered first, so this setText also hides the hint. Example: an extra
        // of 3 shows "6", and 10 shows "10".
        if (defaultBean != 0) {
            if (defaultBean < 6) {
                defaultBean = 6
            }
            binding.etTopUpCustom.setText(defaultBean.toString())
        }

        // Without accepted terms, AgreementDialog is shown; its AgreeListener marks them accepted
        // and then submits the typed amount.
        binding.tvTopUpConfirm.setThrottledClick { v ->
            val isSelected = binding.ivTopUpAgree.isSelected
            if (isSelected) {
                submitCustomAmount()
            } else {
                val tipDialog = AgreementDialog(this, AgreeListener(this))
                tipDialog.show()
            }
        }
        // Three columns with scrolling turned off in both directions, so the grid itself never
        // scrolls.
        val layoutManager = object : GridLayoutManager(this, 3) {
            override fun canScrollVertically() = false
            override fun canScrollHorizontally() = false
        }
        binding.rvTopUpBean.layoutManager = layoutManager
        val sizeSmall: Int = resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_15)
        val sizeNormal: Int = resources.getDimensionPixelSize(com.zendevo.architecture.R.dimen.dp_10)
        binding.rvTopUpBean.addItemDecoration(
            GridItemDecoration(sizeSmall, null, sizeNormal, null)
        )
        // Item clicks route to onBeanItemClick with the clicked position in beanItems.
        topUpAdapter = TopUpAdapter(beanItems)
        topUpAdapter?.setOnItemClickListener { adapter, view, position ->
            onBeanItemClick(adapter, view, position)
        }
        binding.rvTopUpBean.adapter = topUpAdapter

        // Restores the agreement checkbox from CacheStore; onAgreementToggle and both agreement
        // dialogs write the same key.
        val isSelected =
            CacheStore.store.decodeBool("is_agree_top_up_agreement", false)
        binding.ivTopUpAgree.isSelected = isSelected
        binding.ivTopUpAgree.setOnClickListener { v ->
            onAgreementToggle(v)
        }

        val strArgument = "充值即表示同意《星辰豆充值协议》"
        val spannableString = SpannableString(strArgument)
        // The start index is the total length minus the title length, so the clickable and colored
        // range is exactly the trailing bracketed title.
        spannableString.setSpan(
            AgreementSpan(),
            strArgument.length - "《星辰豆充值协议》".length,
            strArgument.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        spannableString.setSpan(
            ForegroundColorSpan(Color.parseColor("#507DB2")),
            strArgument.length - "《星辰豆充值协议》".length,
            strArgument.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // ClickableSpan receives taps only through LinkMovementMethod; the transparent highlight
        // hides the press background.
        binding.tvTopUpAgreement.movementMethod = LinkMovementMethod.getInstance()
        binding.tvTopUpAgreement.highlightColor = Color.TRANSPARENT
        binding.tvTopUpAgreement.text = spannableString
        // Retry restarts the 20-second polling window and close stops it; both act only on
        // countDownTimer.
        loadingDialog = LoadingDialog.builder.create(this)
            .cancelable(true)
            .canceledOnTouchOutside(true)
            .setOnRetryListener { v ->
                onRetryClick(v)
            }
            .setOnCloseListener { v ->
                onCancelClick(v)
            }

        // The client is installed before any order URL can be loaded into the WebView;
        // loadTopUpInfo then fills the lists asynchronously.
        setupWebViewClient()
        loadTopUpInfo()
    }
    private fun setupWebViewClient() {
        val webView = binding.webviewTopUp
        val cookieManager = binding.webviewTopUp
        // The bridge is bound to the same WebView and passed to BridgeWebViewClient along with it.
        val bridgeTiny = BridgeTiny(binding.webviewTopUp)
        webView.webViewClient = object : BridgeWebViewClient(cookieManager, bridgeTiny) {
            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)

            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url == null) return false
                try {
                    // WeChat and Alipay payment links are handed to the installed client app
                    if (url.startsWith("weixin://wap/pay") || url.contains("platformapi/startapp")) {
                        // If no installed app handles the URL, startActivity throws; the catch
                        // shows a toast and still consumes the URL.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        startActivity(intent)
                        return true
                    }
                } catch (e: Exception) {
                    ToastHelper.show("支付失败,检测到您尚未安装!")
                    return true
                }
                // The Alipay SDK inspects the URL; when it takes over payment, it reports through
                // handlePayResult and returns true.
                val payTask = PayTask(this@TopUpActivity)
                val isProcessPay = payTask.payInterceptorWithUrl(url, true) { result ->
                    handlePayResult(view, result)
                }
                // Non-http schemes that reach here are consumed without loading.
                if (!url.startsWith("http") && !url.startsWith("https")) {
                    return true
                }
                // URLs the SDK did not claim are loaded in the same WebView.
                if (!isProcessPay) {
                    view?.loadUrl(url)
                }
                return false
            }
        }
    }
    /**
     * The work is posted with runOnUiThread so that the CountDownTimer and WebView calls run on
     * the main thread. Result code "9000" starts polling, and a non-blank return URL is loaded;
     * both can happen for one result.
     */
    private fun handlePayResult(view: WebView?, result: H5PayResultModel) {
        val returnUrl = result.returnUrl
        if (result.resultCode == "9000") {
            runOnUiThread {
                startPollingOnSuccess()
            }
        }
        if (!returnUrl.isBlank()) {
            runOnUiThread {
                loadReturnUrl(view, returnUrl)
            }
        }
    }
    private fun startPollingOnSuccess() {
        startPolling()
    }
    private fun loadReturnUrl(view: WebView?, returnUrl: String) {
        view?.loadUrl(returnUrl)
    }
    /**
     * Cancelling the timer stops further status checks after the screen is gone. The WebView is
     * detached from its parent, has JavaScript turned off and its history cleared, and is then
     * destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer?.cancel()
        countDownTimer = null

        val webView = binding.webviewTopUp
        val parent = webView.getParent() as ViewGroup
        parent.removeView(webView)
        webView.getSettings().setJavaScriptEnabled(false)
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()
        webView.destroy()
    }

    /**
     * Opens the recharge history page through the shared H5 route with the title shown and cookie
     * injection set to 1; the clicked view is not used.
     */
    object RechargeListAction : Function1<ConstraintLayout, Unit> {
        override fun invoke(view: ConstraintLayout) {
            navigateToRechargeList(view)
        }
        private fun navigateToRechargeList(it: ConstraintLayout) {
            ARouter.getInstance().build("/module_base/H5")
                .withString("url", "https://portal.example/recharge/list")
                .withBoolean("isShowTitle", true)
                .withInt("isInjectCookie", 1)
                .navigation()
        }
    }

    /**
     * Returns trimmed text, so surrounding spaces neither count as input nor break toInt.
     */
    private fun getCustomAmountText(): String {
        return binding.etTopUpCustom.text.toString().trim()
    }

    /**
     * A null body or null info is ignored; a nonzero code goes to ErrorHandler. Otherwise it
     * replaces both lists and picks one payment method. Example: with a saved id of 3 and ids [1,
     * 3], item 3 is selected. With a saved id of 7, nothing matches, so the first item is
     * selected. A saved 0 also selects the first item.
     */
    private fun loadTopUpInfo() {
        ApiRegistry.mpService.getOkBeansInfo().enqueue(object : Callback<TopUpInfoEntity> {
            override fun onResponse(call: Call<TopUpInfoEntity>, response: Response<TopUpInfoEntity>) {
                val body = response.body() ?: return
                if (body.code != 0) {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                    return
                }
                val info = body.info ?: return
                binding.tvTopUpBalance.text = "${info.vcoin}"
                beanItems.clear()
                beanItems.addAll(info.vcoin_list)
                topUpAdapter?.notifyDataSetChanged()
                payItems.clear()
                payItems.addAll(info.payment_list)
                if (payItems.isNotEmpty()) {
                    val payWayId = CacheStore.store.decodeInt("tag_pay_way_id", 0)
                    if (payWayId != 0) {
                        payItems.forEach {
                            it.isSelected = it.id == payWayId
                        }
                        var selected = false
                        payItems.forEach {
                            if (it.isSelected) selected = true
                        }
                        if (!selected) {
                            payItems[0].isSelected = true
                        }
                    } else {
                        payItems[0].isSelected = true
                    }
                }
            }

            // Failures show the throwable's message, or nothing if it has none.
            override fun onFailure(call: Call<TopUpInfoEntity>, t: Throwable) {
                (t.message)?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }

    /**
     * Calls the same endpoint as loadTopUpInfo but only updates the balance text, then posts true
     * under the bean-count event key for other observers.
     */
    private fun refreshBalance() {
        ApiRegistry.mpService.getOkBeansInfo().enqueue(object : Callback<TopUpInfoEntity> {
            override fun onResponse(call: Call<TopUpInfoEntity>, response: Response<TopUpInfoEntity>) {
                val body = response.body() ?: return
                if (body.code != 0) {
                    ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                    return
                }
                val info = body.info ?: return
                binding.tvTopUpBalance.text = "${info.vcoin}"
                LiveEventBus.get<Boolean>("tag_aoke_bean_num_change").post(true)
            }

            override fun onFailure(call: Call<TopUpInfoEntity>, t: Throwable) {
                (t.message)?.let {
                    ToastHelper.show(it)
                }
            }
        })
    }

    /**
     * Does nothing when no payment methods are loaded; otherwise the dialog's onPay creates an
     * order for count.
     */
    private fun showBeanConfirmDialog(price: String, count: Int) {
        if (payItems.isEmpty()) return
        val dialog = PaymentDialog(this, price, count, payItems, object : PayCallback {
            override fun onPay() {
                createOrder(count)
            }
        })
        dialog.show()
    }

    /**
     * Empty input, text that toInt cannot parse (including values beyond Int range), and amounts
     * below 6 each show a different toast. For a valid amount, the price string equals the count.
     * Example: "25" opens the dialog with price "25" and count 25.
     */
    private fun submitCustomAmount() {
        if (getCustomAmountText().isNotEmpty()) {
            try {
                val beanCount = getCustomAmountText().toInt()
                if (beanCount >= 6) {
                    showBeanConfirmDialog(beanCount.toString(), beanCount)
                } else {
                    ToastHelper.show("不能低于6星辰豆")
                }
            } catch (e: Exception) {
                ToastHelper.show("请输入正确的星辰豆数量")
            }
        } else {
            ToastHelper.show("请输入星辰豆数量")
        }
    }

    private fun createOrder(count: Int) {
        // No selected payment method means no order.
        val payItem = payItems.lastOrNull { it.isSelected } ?: return
        // The two H5 methods require their client app, checked through UMShareAPI; any other
        // method skips the check.
        if (payItem.name == "alipay_h5") {
            val isInstallAlipay = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.ALIPAY)
            if (!isInstallAlipay) {
                ToastHelper.show("没有安装支付宝客户端哦~")
                return
            }
        } else if (payItem.name == "wxpay_h5") {
            val isInstallWeChat = UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.WEIXIN)
            if (!isInstallWeChat) {
                ToastHelper.show("没有安装微信客户端哦~")
                return
            }
        }
        ApiRegistry.msService
            .topUpOkBeans(count, payItem.id, payItem.name.orEmpty()).enqueue(object : Callback<TopUpResultEntity> {
                override fun onResponse(call: Call<TopUpResultEntity>, response: Response<TopUpResultEntity>) {
                    val body = response.body() ?: return
                    if (body.code != 0) {
                        ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                        return
                    }
                    val result = body.info ?: return
                    // Stored before anything else, because polling reads the order ids from
                    // payInfo.
                    payInfo = result
                    loadingDialog?.showMessage("付款中，请稍等...")
                    loadingDialog?.show()
                    // The Alipay page loads in the WebView so the interceptor can start polling.
                    // For WeChat and other methods, polling starts only when the user presses
                    // retry in the loading dialog.
                    if (payItem.name == "alipay_h5") {
                        binding.webviewTopUp.loadUrl(result.redirect_url)
                    } else if (payItem.name == "wxpay_h5") {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(result.redirect_url))
                        startActivity(intent)
                    } else {
                        ARouter.getInstance()
                            .build("/module_base/H5Payment")
                            .withString("url", result.redirect_url)
                            .withBoolean("isShowTitle", true)
                            .navigation()
                    }
                }

                override fun onFailure(call: Call<TopUpResultEntity>, t: Throwable) {
                    (t.message)?.let {
                        ToastHelper.show(it)
                    }
                }
            })
    }

    // Checks the order status every 5 seconds until the timer runs out
    private fun startPolling() {
        // Cancelling first keeps repeated retries from stacking timers and doubling requests.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(countDownMillis, 5000) {
            override fun onTick(millisUntilFinished: Long) {
                checkOrderStatus()
            }

            override fun onFinish() {

            }
        }.start()
    }

    private fun checkOrderStatus() {
        // Null order ids are sent as empty strings, together with "read" and the current ad-free
        // expiry time from AdManager.
        val info = payInfo ?: return
        ApiRegistry.mpService
            .checkOrderStatus(info.goods_order_id.orEmpty(), info.pay_order_id.orEmpty(),"read", AdManager.getAdFreeExpireTime()).enqueue(object : Callback<CheckOrderEntity> {
                override fun onResponse(call: Call<CheckOrderEntity>, response: Response<CheckOrderEntity>) {
                    val body = response.body() ?: return
                    if (body.code != 0) {
                        ErrorHandler.handleError(body.code, body.code_str, body.url, body.code_str)
                        return
                    }
                    val result = body.info ?: return
                    // On "SUCCESS", the timer is cancelled so no more checks run. The new ad-free
                    // timestamp is saved and the balance is reloaded.
                    if (result.status == "SUCCESS") {
                        ToastHelper.show("充值成功")
                        loadingDialog?.dismiss()
                        countDownTimer?.cancel()
                        AdManager.setFreeAdTimestamp(result.free_ad_timestamp)
                        refreshBalance()
                        return
                    }
                    // Any other status changes the dialog's message only while it is still
                    // showing; a closed dialog gets no update.
                    if (loadingDialog?.isShowing == true) {
                        loadingDialog?.showMessage(
                            "未获取到支付成功状态，您可以再次点击“我已付款”获取状态或关闭后重新支付",
                            1
                        )
                    }
                }

                override fun onFailure(call: Call<CheckOrderEntity>, t: Throwable) {
                    (t.message)?.let {
                        ToastHelper.show(it)
                    }
                }
            })
    }

    private fun onBackClick(v: View) {
        finish()
    }

    /**
     * The package count is its key parsed as an Int, and the price is passed through unchanged.
     * Without accepted terms, confirming the dialog saves the flag and continues with the same
     * position.
     */
    private fun onBeanItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val isSelected = binding.ivTopUpAgree.isSelected
        if (isSelected) {
            val bean = beanItems[position]
            showBeanConfirmDialog(bean.price, bean.key.toInt())
        } else {
            val tipDialog = AgreementDialog(this, object : ResultCallback {
                override fun onConfirm() {
                    binding.ivTopUpAgree.isSelected = true
                    CacheStore.store.encode("is_agree_top_up_agreement", true)
                    val bean = beanItems[position]
                    showBeanConfirmDialog(bean.price, bean.key.toInt())
                }

                override fun onCancel() {
                }
            })
            tipDialog.show()
        }
    }

    /**
     * Flips the checkbox and saves the new state, so it persists across visits.
     */
    private fun onAgreementToggle(v: View) {
        binding.ivTopUpAgree.isSelected = !binding.ivTopUpAgree.isSelected
        CacheStore.store.encode("is_agree_top_up_agreement", binding.ivTopUpAgree.isSelected)
    }

    private fun onRetryClick(v: View) {
        startPolling()
    }

    /**
     * Stops future ticks only; a status request already sent still completes and can dismiss the
     * dialog on success.
     */
    private fun onCancelClick(v: View) {
        countDownTimer?.cancel()
    }

    /**
     * Opens the agreement page by route. updateDrawState removes the underline and skips the
     * default link styling, so the color comes from the ForegroundColorSpan.
     */
    private class AgreementSpan : ClickableSpan() {
        override fun onClick(widget: View) {
            ARouter.getInstance().build("/module_login/Webview")
                .withString("title", "星辰豆充值协议").withString(
                "url",
                "https://portal.example/docs/recharge"
            ).navigation()
        }

        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    /**
     * Holds the activity to reach its binding and submitCustomAmount. Confirming saves the
     * agreement flag before submitting, and cancelling does nothing.
     */
    private class AgreeListener(private val activity: TopUpActivity) : ResultCallback {
        override fun onConfirm() {
            activity.binding.ivTopUpAgree.isSelected = true
            CacheStore.store.encode("is_agree_top_up_agreement", true)
            activity.submitCustomAmount()
        }

        override fun onCancel() {
        }
    }
}
