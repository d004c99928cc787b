/*
 * Shows a payment page in a bridge web view. init shows the toolbar only when isShowTitle is set
 * and sends the page's title to it. It then installs H5Pages.payClient so payment links leave the
 * web view, and syncs the token cookie before loading the url. Back walks the web history first,
 * and onDestroy destroys the web view.
 */
package com.zendevo.architecture.base

import app.jsbridge.BridgePage
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.databinding.ActivityH5paymentBinding

/**
 * A payment's H5 page (/module_base/H5Payment): "url", the title bar when "isShowTitle", payment
 * links handed to the wallet apps; the page's okPay closes it with RESULT_OK for the cashier.
 */
@Route(path = "/module_base/H5Payment")
class H5PaymentActivity : BaseActivity<ActivityH5paymentBinding>(), BridgePage {

    override fun init() {
        val url = intent.getStringExtra("url") ?: ""
        val webView = binding.webView
        binding.toolbarH5.root.isVisible = intent.getBooleanExtra("isShowTitle", false)
        binding.toolbarH5.backButton.setOnClickListener { onBackPressed() }
        H5Pages.setUp(webView, webView.bridge, binding.progressBar) { binding.toolbarH5.titleText.text = it }
        // Installed after setUp, which sets only the chrome client, so the two clients do not
        // replace each other.
        webView.webViewClient = H5Pages.payClient(this, webView, webView.bridge)
        H5Pages.injectToken(this, url)
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun setPageTitle(title: String) {
        binding.toolbarH5.titleText.text = title
    }

    override fun hideNativeTitle() {
        binding.toolbarH5.root.isVisible = false
    }

    /**
     * There is no refresh layout on this screen, so the page's request has no effect.
     */
    override fun enableRefresh(enable: Boolean) {
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
