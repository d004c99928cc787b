/*
 * Shows either a web page or a plain maintenance notice, depending on whether a url extra is
 * present; the tips text is set in both cases. The WebView is built in code and added to
 * flContainer even when there is no url, so onDestroy can always detach and destroy it. The back
 * key needs two presses within two seconds and then exits the whole app rather than returning to a
 * previous screen.
 */
package com.zendevo.commain.activity

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.AppUtils
import com.zendevo.architecture.base.BaseActivity
import com.zendevo.commain.databinding.ActivityMaintenanceBinding
import app.util.StringUtils
import app.util.ToastHelper

@Route(path = "/module_main/Maintenance")
class MaintenanceActivity : BaseActivity<ActivityMaintenanceBinding>() {

    private lateinit var webView: WebView
    private var tips: String? = null
    private var url: String? = null
    private var lastBackPressTime: Long = 0

    override fun init() {
        if (intent != null) {
            tips = intent.getStringExtra("tips")
            url = intent.getStringExtra("url")

            getBinding().tvTips.text = tips
        }

        // A missing or empty url selects the notice layout and hides the web container.
        if (StringUtils.isNotEmpty(url)) {
            getBinding().flContainer.visibility = View.VISIBLE
            getBinding().llMaintenance.visibility = View.GONE
        } else {
            getBinding().flContainer.visibility = View.GONE
            getBinding().llMaintenance.visibility = View.VISIBLE
        }

        // Always called so the lateinit webView is set before onDestroy uses it.
        setupWebView()
    }

    private fun setupWebView() {
        webView = WebView(this)
        getBinding().flContainer.addView(webView)
        // LOAD_NO_CACHE makes every load go to the network, so each visit fetches fresh content.
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        webView.settings.apply {
            this.javaScriptCanOpenWindowsAutomatically = true
            this.useWideViewPort = true
            this.layoutAlgorithm = WebSettings.LayoutAlgorithm.NORMAL
            this.displayZoomControls = false
            this.javaScriptEnabled = true
            this.allowFileAccess = true
            this.builtInZoomControls = true
            this.setSupportZoom(true)
            this.loadWithOverviewMode=true
            mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }

        url?.let { webView.loadUrl(it) }
    }

    override fun onBackPressed() {
        // 两秒内连按两次返回键退出应用
        if (System.currentTimeMillis() - lastBackPressTime <= 2000) {
            AppUtils.exitApp()
        } else {
            lastBackPressTime = System.currentTimeMillis()
            ToastHelper.show("再按一次退出应用")
        }
    }

    /**
     * The WebView is detached, stopped, stripped of JavaScript and cleared before destroy, and all
     * of this runs before super.onDestroy.
     */
    override fun onDestroy() {
        (webView.parent as ViewGroup).removeView(webView)
        webView.stopLoading()
        webView.settings.javaScriptEnabled = false
        webView.clearHistory()
        webView.clearView()
        webView.removeAllViews()

        webView.destroy()

        super.onDestroy()
    }

    /**
     * Sends the back key through onBackPressed and returns true, so default key handling never
     * finishes the activity on its own.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return if (KeyEvent.KEYCODE_BACK == keyCode) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }
}
