/*
 * WebView that keeps an enclosing ViewPager or ViewPager2 from taking horizontal swipes until the
 * page can't scroll further sideways, and that carries a JavaScript bridge. On touch down it asks
 * the nearest pager ancestor not to intercept. onOverScrolled hands swipes back to the pager once
 * horizontal scrolling is clamped at an edge, unless lockParentIntercept has set intercepting.
 * Touch up or cancel releases the pager and clears that lock, and setIntercept(true) turns this
 * touch handling off. Every constructor runs initWebView, which applies settings and installs
 * clients built around the bridge.
 */
package com.zendevo.architecture.view;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewParent;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.zendevo.lib_jsbridge.Bridge;
import com.zendevo.lib_jsbridge.BridgeHandler;
import com.zendevo.lib_jsbridge.BridgeTiny;
import com.zendevo.lib_jsbridge.BridgeWebViewClient;
import com.zendevo.lib_jsbridge.BridgeWebviewChromeClient;
import com.zendevo.lib_jsbridge.IWebView;
import com.zendevo.lib_jsbridge.OnBridgeCallback;

import java.util.HashMap;
import java.util.Map;

import config.ChannelConfig;

public class SlidingConflictWebView extends NestedScrollWebView implements IWebView {

    /**
     * Set by lockParentIntercept so that a horizontal edge hit in onOverScrolled doesn't release
     * the pager; cleared on touch up or cancel.
     */
    public boolean intercepting;

    //js Bridge Start
    public BridgeTiny bridge;
    public BridgeWebviewChromeClient chromeClient;
    public BridgeWebViewClient webViewClient;
    public Map<String, BridgeHandler> localMessageHandlers = new HashMap<>();
    //js Bridge End

    public boolean intercept = false;

    public SlidingConflictWebView(Context context) {
        super(context);
        initWebView(context);
    }


    public SlidingConflictWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initWebView(context);
    }


    public SlidingConflictWebView(Context context, AttributeSet attrs,
                                  int defStyle) {
        super(context, attrs, defStyle);
        initWebView(context);
    }


    /**
     * 用于解决滑动冲突
     * 获取可滑动的父类View
     */
    public final ViewParent findParentViewPager() {
        ViewParent parent = getParent();
        // Walks the whole parent chain and returns the nearest pager of either kind, or null when
        // there is none.
        while (parent != null) {
            if (parent instanceof ViewPager) {
                return parent;
            }
            if (parent instanceof ViewPager2) {
                return parent;
            }
            parent = parent.getParent();
        }
        return null;
    }

    public final void initWebView(Context context) {
        // Caching follows the channel setting; when it is disabled, any existing cache is cleared
        // and pages are never loaded from it.
        if (!ChannelConfig.INSTANCE.isCacheEnabled()){
            clearCache(true);
            getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        } else {
            getSettings().setAppCacheEnabled(true);
            getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
            getSettings().setDomStorageEnabled(true);
        }
        // 设置自适应屏幕
        getSettings().setUseWideViewPort(true); // 将图片调整到适合webView的大小
        getSettings().setJavaScriptEnabled(true);// 启用js
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);//支持打开新窗口
        //安卓4.4以上webview调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Bridge.INSTANCE.getDEBUG()) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // The bridge is created first because both clients are constructed around it.
        bridge = new BridgeTiny(this);
        webViewClient = new BridgeWebViewClient(this, bridge);
        chromeClient = new BridgeWebviewChromeClient(this, bridge);
        super.setWebViewClient(webViewClient);
        super.setWebChromeClient(chromeClient);
    }

    public void lockParentIntercept() {
        this.intercepting = true;
        ViewParent parent = getParent();
        if (parent != null) {
            // Each ViewGroup passes requestDisallowInterceptTouchEvent on up its parent chain, so
            // locking the direct parent also reaches a pager further up.
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                ViewParent parent = findParentViewPager();
                // Locks the pager at the start of every gesture, so horizontal drags go to the
                // page first.
                if (!intercept && parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                if (!intercept) {
                    ViewParent parent1 = findParentViewPager();
                    if (parent1 != null) {
                        parent1.requestDisallowInterceptTouchEvent(false);
                    }
                    this.intercepting = false;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedX means the page hit its left or right edge, so the pager is allowed to take over
        // the swipe.
        if (clampedX && !intercepting) {
            ViewParent parent = findParentViewPager();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(false);
            }
        }
    }

    @Override
    public void evaluateJavascript(String script, @Nullable Object resultCallback) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // resultCallback must be a ValueCallback<String> or the cast throws; below KitKat the
            // script is not run at all.
            super.evaluateJavascript(script, (ValueCallback<String>) resultCallback);
        }
    }

    @Override
    public void destroy() {
        super.destroy();
        bridge.freeMemory();
    }

    @Override
    public void callHandler(@NonNull String handlerName, @Nullable Object data, @Nullable OnBridgeCallback callBack) {
        bridge.callHandler(handlerName, data, callBack);
    }

    @Override
    public void addHandlerLocal(@NonNull String handlerName, @NonNull BridgeHandler handler) {
        // A second registration under the same name replaces the first.
        localMessageHandlers.put(handlerName, handler);
    }

    @Override
    public Map<String, BridgeHandler> getLocalMessageHandlers() {
        // Returns the live map, so callers also see handlers added later through addHandlerLocal.
        return localMessageHandlers;
    }

    public void setIntercept(boolean value) {
        intercept = value;
    }
}
