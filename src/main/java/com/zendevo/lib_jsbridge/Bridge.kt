/*
 * Defines the page half of the bridge as one script that native code evaluates after each page
 * load. It also holds the prompt tag that both halves use to mark bridge messages.
 */
package com.zendevo.lib_jsbridge

/**
 * The bridge's settings and the script that gives the page `window.WebViewJavascriptBridge`.
 * The page sends its messages with `prompt(PROMPT_TAG, json)`; native code answers through
 * `WebViewJavascriptBridge._handleMessageFromNative(json)`.
 */
object Bridge {

    /** Turns on WebView remote debugging. */
    var DEBUG = false

    /**
     * onJsPrompt compares a prompt's message with this exact value, and the script below embeds
     * it, so the two always match.
     */
    const val PROMPT_TAG = "WebViewJavascriptBridge"

    /**
     * The script returns at once if the bridge already exists, so a repeat injection keeps the
     * registered handlers and pending callbacks. Page callback ids start with "cb_", while native
     * ones start with "java_cb_", so ids from the two sides never clash. A callback is deleted
     * before it runs, so a second answer with the same id is ignored.
     */
    const val JS_BRIDGE = "(function(){" +
            "if(window.WebViewJavascriptBridge){return;}" +
            "var handlers={},callbacks={},uid=1;" +
            "function send(m){prompt('$PROMPT_TAG',JSON.stringify(m));}" +
            "window.WebViewJavascriptBridge={" +
            "registerHandler:function(n,h){handlers[n]=h;}," +
            "callHandler:function(n,d,cb){var m={handlerName:n,data:d};" +
            "if(cb){m.callbackId='cb_'+(uid++)+'_'+new Date().getTime();callbacks[m.callbackId]=cb;}send(m);}," +
            "_handleMessageFromNative:function(m){" +
            "if(m.responseId){var c=callbacks[m.responseId];if(c){delete callbacks[m.responseId];c(m.responseData);}return;}" +
            "var h=handlers[m.handlerName];if(h){h(m.data,function(r){if(m.callbackId){send({responseId:m.callbackId,responseData:r});}});}}};" +
            "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');" +
            "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();"
}
