/*
 * Holds the setup shared by the H5 screens. setUp runs before a page loads: it registers every
 * handler in BridgeHandlerRegistry on the web view and installs a bridge chrome client that drives
 * the progress bar and reports titles. injectToken writes the session token as a cookie for the
 * url. payClient builds a web view client for payment pages, which screens install after setUp
 * because setUp sets only the chrome client.
 */
package com.zendevo.architecture.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.widget.ProgressBar
import androidx.core.view.isVisible
import app.jsbridge.handler.BridgeHandlerRegistry
import app.util.SessionHolder
import com.alipay.sdk.app.PayTask
import com.easykit.utils.WebkitCookieUtils
import com.zendevo.lib_jsbridge.BridgeTiny
import com.zendevo.lib_jsbridge.BridgeWebViewClient
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient
import com.zendevo.lib_jsbridge.IWebView

/**
 * What the H5 pages share: the app's bridge handlers, the page's title and load progress, the
 * login token as the page's cookie, and handing payment links to the wallet apps.
 */
internal object H5Pages {

    /**
     * T must be both a WebView and an IWebView, so the one object takes the handlers and the
     * chrome client. progress may be null for screens without a bar.
     */
    fun <T> setUp(webView: T, bridge: BridgeTiny, progress: ProgressBar?, onTitle: (String) -> Unit)
            where T : WebView, T : IWebView {
        BridgeHandlerRegistry.handlerMap.forEach { (name, handler) -> webView.addHandlerLocal(name, handler) }
        webView.webChromeClient = object : BridgeWebviewChromeClient(webView, bridge) {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progress?.progress = newProgress
                // For example, at 60 the bar shows 60 and stays visible; at 100 it hides until the
                // next load reports less.
                progress?.isVisible = newProgress < 100
            }

            override fun onReceivedTitle(view: WebView?, title: String?) {
                // Null or empty titles are dropped, so the screen keeps its current title.
                if (!title.isNullOrEmpty()) onTitle(title)
            }
        }
    }

    /** The session token goes to the page as its "token" cookie, as the app's requests carry it. */
    fun injectToken(activity: Activity, url: String) {
        // For example, a session token abc gives the cookie string token=abc for this url.
        WebkitCookieUtils.syncCookie(activity, url, listOf("token=" + SessionHolder.getSessionToken()))
    }

    /**
     * A payment page: WeChat and Alipay links open their apps, an Alipay H5 payment is taken over
     * by the Alipay SDK (its return page loads when it ends), other schemes are not loaded.
     */
    fun <T> payClient(activity: Activity, webView: T, bridge: BridgeTiny): BridgeWebViewClient
            where T : WebView, T : IWebView = object : BridgeWebViewClient(webView, bridge) {
        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url == null) return false
            // Returns true after handing off, so the web view never tries to load these links
            // itself.
            if (url.startsWith("weixin://wap/pay") || url.contains("platformapi/startapp")) {
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                } catch (e: Exception) {
                    app.util.ToastHelper.show("支付失败,检测到您尚未安装!")
                }
                return true
            }
            // Any scheme that does not start with http is swallowed here; only http and https
            // links reach the SDK below.
            if (!url.startsWith("http")) return true
            // PayTask's result decides whether the web view skips this url. A non-blank return url
            // from the callback is loaded through runOnUiThread, because it touches the web view.
            val intercepted = PayTask(activity).payInterceptorWithUrl(url, true) { result ->
                if (!result.returnUrl.isNullOrBlank()) activity.runOnUiThread { view?.loadUrl(result.returnUrl) }
            }
            return intercepted
        }
    }
}
