/*
 * A WebView that builds its own BridgeTiny and installs the bridge's page client and chrome client
 * when it is constructed. The page half is then injected after each load, and prompt messages are
 * routed to the bridge. The view also serves as the bridge's IWebView, holding the native handlers
 * by name and running the bridge's scripts.
 */
package com.zendevo.lib_jsbridge;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * WebView with the JS bridge: native handlers are added with addHandlerLocal, the page's handlers
 * are called with callHandler.
 */
public class BridgeWebView extends WebView implements IWebView {

    public BridgeTiny bridge;
    private BridgeWebViewClient webViewClient;
    public BridgeWebviewChromeClient chromeClient;
    /**
     * Keyed by the page's handlerName; adding a name again replaces its handler.
     */
    public Map<String, BridgeHandler> localMessageHandlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BridgeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void init() {
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
        // DEBUG is read only here, so it must be set before the view is constructed.
        if (Bridge.INSTANCE.getDEBUG()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        bridge = new BridgeTiny(this);
        webViewClient = new BridgeWebViewClient(this, bridge);
        chromeClient = new BridgeWebviewChromeClient(this, bridge);
        // A later call to setWebViewClient or setWebChromeClient would replace these clients, and
        // with them the injection or the message routing.
        super.setWebViewClient(webViewClient);
        super.setWebChromeClient(chromeClient);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void evaluateJavascript(@NonNull String script, @Nullable Object resultCallback) {
        // Takes IWebView's untyped callback; anything other than null or a ValueCallback<String>
        // fails this cast.
        super.evaluateJavascript(script, (ValueCallback<String>) resultCallback);
    }

    @Override
    public void callHandler(@NonNull String handlerName, @Nullable Object data, @Nullable OnBridgeCallback callBack) {
        bridge.callHandler(handlerName, data, callBack);
    }

    @Override
    public void addHandlerLocal(@NonNull String handlerName, @NonNull BridgeHandler handler) {
        localMessageHandlers.put(handlerName, handler);
    }

    @NonNull
    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        return localMessageHandlers;
    }

    @Override
    public void destroy() {
        super.destroy();
        // Drops the bridge's pending callbacks and queued scripts once the view is destroyed.
        bridge.freeMemory();
    }
}
