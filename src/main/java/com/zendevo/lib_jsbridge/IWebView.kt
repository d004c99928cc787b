/*
 * Lets BridgeTiny work with any web view; BridgeWebView implements it, and getLocalMessageHandlers
 * is read on every page call.
 */
package com.zendevo.lib_jsbridge

import android.content.Context

/** A web view that carries a [BridgeTiny]: it holds the native handlers and runs its scripts. */
interface IWebView {
    fun getContext(): Context

    fun evaluateJavascript(script: String, resultCallback: Any?)

    fun callHandler(handlerName: String, data: Any?, callBack: OnBridgeCallback?)

    fun addHandlerLocal(handlerName: String, handler: BridgeHandler)

    fun getLocalMessageHandlers(): Map<String, BridgeHandler>
}
