package com.zendevo.architecture.base

import app.jsbridge.BridgePage
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.zendevo.architecture.databinding.ActivityH5GameBinding

/**
 * A game's H5 page (/module_base/H5Game): "url" with the login cookie, its title from the page.
 */
@Route(path = "/module_base/H5Game")
class H5GameActivity : BaseActivity<ActivityH5GameBinding>(), BridgePage {

    override fun init() {
        val url = intent.getStringExtra("url") ?: ""
        binding.ivBack.setOnClickListener { onBackPressed() }
        H5Pages.setUp(binding.webView, binding.webView.bridge, binding.progressBar) { binding.title.text = it }
        H5Pages.injectToken(this, url)
        binding.webView.loadUrl(url)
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
