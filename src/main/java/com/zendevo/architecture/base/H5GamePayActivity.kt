package com.zendevo.architecture.base

import app.jsbridge.BridgePage
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.databinding.ActivityH5GamePayBinding

/**
 * A game's payment page (/module_base/H5GamePay): like the game page, with its payment links
 * handed to the wallet apps.
 */
@Route(path = "/module_base/H5GamePay")
class H5GamePayActivity : BaseActivity<ActivityH5GamePayBinding>(), BridgePage {

    override fun init() {
        val url = intent.getStringExtra("url") ?: ""
        val webView = binding.webView
        binding.ivBack.setOnClickListener { onBackPressed() }
        H5Pages.setUp(webView, webView.bridge, binding.progressBar) { binding.title.text = it }
        webView.webViewClient = H5Pages.payClient(this, webView, webView.bridge)
        H5Pages.injectToken(this, url)
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (binding.webView.canGoBack()) binding.webView.goBack() else super.onBackPressed()
    }

    override fun setPageTitle(title: String) {
        binding.title.text = title
    }

    override fun hideNativeTitle() {
        binding.vgTitle.isVisible = false
    }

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
