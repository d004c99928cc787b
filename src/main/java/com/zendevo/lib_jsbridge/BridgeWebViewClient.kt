/*
 * Injects the page half of the bridge each time a page finishes loading; the script's own check
 * makes a repeat on the same document harmless.
 */
package com.zendevo.lib_jsbridge

import android.webkit.WebView
import android.webkit.WebViewClient

/** Gives every loaded page its side of the bridge. */
open class BridgeWebViewClient(webView: IWebView, private val bridge: BridgeTiny) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        bridge.injectJs()
    }
}
