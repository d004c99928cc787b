/*
 * Shows one page in a BridgeWebView built in init and added to the layout's container, instead of
 * one declared in the layout. The bridge is set up without a progress bar, the page's title goes
 * to the title text, and the token cookie is synced before the url loads. Back walks the web
 * history first, and onDestroy removes the web view from its container before destroying it.
 */
package com.zendevo.architecture.base

import android.view.ViewGroup
import app.jsbridge.BridgePage
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.databinding.ActivitySingleBinding
import com.zendevo.lib_jsbridge.BridgeWebView

/**
 * One web page in its own web view (/module_base/SingleWeb), made here and dropped when the page
 * closes: "url" with the login cookie, its title from the page.
 */
@Route(path = "/module_base/SingleWeb")
class SingleWebActivity : BaseActivity<ActivitySingleBinding>(), BridgePage {

    /**
     * Assigned in init; onBackPressed and onDestroy rely on init having run.
     */
    private lateinit var webView: BridgeWebView

    override fun init() {
        val url = intent.getStringExtra("url") ?: ""
        webView = BridgeWebView(this)
        binding.webView.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        binding.backBtn.setOnClickListener { onBackPressed() }
        // Passes null for progress, since this layout has no progress bar.
        H5Pages.setUp(webView, webView.bridge, null) { binding.title.text = it }
        H5Pages.injectToken(this, url)
        webView.loadUrl(url)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun setPageTitle(title: String) {
        binding.title.text = title
    }

    override fun hideNativeTitle() {
        binding.titleLayout.isVisible = false
    }

    override fun enableRefresh(enable: Boolean) {
    }

    override fun goBack() {
        onBackPressed()
    }

    override fun onDestroy() {
        // Removed from the container before destroy, so the layout no longer holds a destroyed
        // view.
        binding.webView.removeView(webView)
        webView.destroy()
        super.onDestroy()
    }
}
