/*
 * Routes prompts whose message is the bridge tag to BridgeTiny, with the JSON carried in the
 * prompt's default value. Every other prompt is left to the standard behaviour.
 */
package com.zendevo.lib_jsbridge

import android.webkit.JsPromptResult
import android.webkit.WebChromeClient
import android.webkit.WebView

/** Takes the page's bridge messages, which it sends as `prompt(Bridge.PROMPT_TAG, json)`. */
open class BridgeWebviewChromeClient(webView: IWebView, private val bridge: BridgeTiny) : WebChromeClient() {

    override fun onJsPrompt(view: WebView?, url: String?, message: String?, defaultValue: String?,
                            result: JsPromptResult?): Boolean {
        if (message == Bridge.PROMPT_TAG) {
            bridge.onMessage(defaultValue)
            // Confirming completes the prompt, and returning true keeps WebView from showing a
            // dialog.
            result?.confirm()
            return true
        }
        return super.onJsPrompt(view, url, message, defaultValue, result)
    }
}
