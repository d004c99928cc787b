/*
 * Shows one H5 page in a bridge web view, set up entirely from intent extras read in init: the
 * url, which native title bar shows, whether the login cookie is set before the first load, and
 * whether back leaves at once. H5Pages.setUp registers the bridge handlers and sends the page's
 * title to the bars. The BridgePage methods let the page itself retitle the screen, hide the bars,
 * turn pull to refresh on or off, or go back. onBackPressed walks the web history first unless
 * isExitDirect is set, and onDestroy destroys the web view.
 */
package com.zendevo.architecture.base

import androidx.core.view.isVisible
import app.jsbridge.BridgePage
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.databinding.ActivityH5Binding

/**
 * The generic H5 page (/module_base/H5): "url", its native title bar ("isShowTitle", "title") or
 * title menu bar ("isShowPopTitle"), the login cookie ("isInjectCookie" 1), pull to reload, and
 * "isExitDirect" to close at once instead of going back through the page's history.
 */
@Route(path = "/module_base/H5")
class H5Activity : BaseActivity<ActivityH5Binding>(), BridgePage {

    /**
     * Set once in init from the isExitDirect extra. When true, back closes the screen without
     * walking the web history.
     */
    private var isExitDirect = false

    override fun init() {
        val url = intent.getStringExtra("url") ?: ""
        val fixedTitle = intent.getStringExtra("title")
        isExitDirect = intent.getBooleanExtra("isExitDirect", false)
        val popTitle = intent.getBooleanExtra("isShowPopTitle", false)
        // The plain bar shows only when isShowTitle is set and isShowPopTitle is not, so init
        // never shows both bars together.
        binding.vgTitle.isVisible = intent.getBooleanExtra("isShowTitle", false) && !popTitle
        binding.vgPopTitle.isVisible = popTitle
        binding.toolbarTitle.text = fixedTitle
        binding.toolbarShare.isVisible = false
        binding.toolbarBackImage.setOnClickListener { onBackPressed() }
        binding.ivBack.setOnClickListener { onBackPressed() }

        val webView = binding.webView
        // A non-empty title extra keeps the plain bar fixed, while the pop bar always follows the
        // page's own title.
        H5Pages.setUp(webView, webView.bridge, binding.progressBar) { title ->
            if (fixedTitle.isNullOrEmpty()) binding.toolbarTitle.text = title
            binding.tvPopTitle.text = title
        }
        binding.smartRefresh.setOnRefreshListener { refresh ->
            webView.reload()
            refresh.finishRefresh()
        }
        // Synced before loadUrl below, so the cookie is already set when the first request is
        // made.
        if (intent.getIntExtra("isInjectCookie", 0) == 1) {
            H5Pages.injectToken(this, url)
        }
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // When there is no history left, back falls through to the activity, so the screen closes
        // instead of doing nothing.
        if (!isExitDirect && binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun setPageTitle(title: String) {
        binding.toolbarTitle.text = title
        binding.tvPopTitle.text = title
    }

    override fun hideNativeTitle() {
        binding.vgTitle.isVisible = false
        binding.vgPopTitle.isVisible = false
    }

    override fun enableRefresh(enable: Boolean) {
        binding.smartRefresh.setEnableRefresh(enable)
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onDestroy() {
        binding.webView.destroy()
        super.onDestroy()
    }
}
