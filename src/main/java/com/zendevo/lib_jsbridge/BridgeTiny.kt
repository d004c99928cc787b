/*
 * Sits between an IWebView and its page: onMessage takes every message the chrome client pulls out
 * of a prompt, and send evaluates every message going the other way. A native call to a page
 * handler parks its callback under a fresh id until a matching responseId comes back. A page call
 * to a native handler gets a CallBackFunction that sends the answer back under the page's
 * callbackId.
 */
package com.zendevo.lib_jsbridge

import android.os.Handler
import android.os.Looper
import android.util.Log
import org.json.JSONObject

/**
 * The bridge of one web view: injects the page's side, passes the page's messages to the native
 * handlers and their answers back, and calls the page's handlers.
 */
class BridgeTiny(private val webView: IWebView) {

    /**
     * Pending native-to-page calls by callback id; an entry is removed when its answer arrives or
     * in freeMemory.
     */
    private val callbacks = HashMap<String, OnBridgeCallback>()
    private var uniqueId = 0L
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Gives the page its side of the bridge; called when a page has loaded. */
    fun injectJs() {
        webView.evaluateJavascript(Bridge.JS_BRIDGE, null)
    }

    /** A message the page sent with `prompt`: an answer to a native call, or a call of a handler. */
    fun onMessage(message: String?) {
        if (Bridge.DEBUG) Log.d(TAG, "from page: $message")
        val json = try {
            // A null message returns here, before parsing.
            JSONObject(message ?: return)
        } catch (e: Exception) {
            Log.w(TAG, "bad message: $message")
            return
        }
        // optString gives "" when the key is missing, so an empty id marks a call rather than an
        // answer.
        val responseId = json.optString("responseId")
        if (responseId.isNotEmpty()) {
            // An unknown or already answered id finds nothing, and the answer is dropped.
            callbacks.remove(responseId)?.onCallBack(json.optString("responseData", null))
            return
        }
        val callbackId = json.optString("callbackId")
        // Answers only if the page sent a callbackId, that is, if it passed a callback to
        // callHandler.
        val function = CallBackFunction { data ->
            if (callbackId.isNotEmpty()) {
                send(JSONObject().put("responseId", callbackId).put("responseData", data))
            }
        }
        val handler = webView.getLocalMessageHandlers()[json.optString("handlerName")]
        // With no handler, the page's callback is never answered.
        if (handler == null) {
            Log.w(TAG, "no handler for: $message")
            return
        }
        handler.handler(webView.getContext(), json.optString("data", null), function)
    }

    fun callHandler(handlerName: String, data: Any?, callBack: OnBridgeCallback?) {
        val json = JSONObject().put("handlerName", handlerName).put("data", data)
        if (callBack != null) {
            // The first call gives "java_cb_1_" followed by the current milliseconds.
            val callbackId = "java_cb_${++uniqueId}_${System.currentTimeMillis()}"
            callbacks[callbackId] = callBack
            json.put("callbackId", callbackId)
        }
        send(json)
    }

    private fun send(json: JSONObject) {
        val script = "WebViewJavascriptBridge._handleMessageFromNative($json);"
        // Scripts run directly on the main thread and are posted there from any other thread,
        // since handlers may answer from a background thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            webView.evaluateJavascript(script, null)
        } else {
            mainHandler.post { webView.evaluateJavascript(script, null) }
        }
    }

    fun freeMemory() {
        callbacks.clear()
        // Drops posted scripts that have not run yet.
        mainHandler.removeCallbacksAndMessages(null)
    }

    companion object {
        private const val TAG = "BridgeTiny"
    }
}
