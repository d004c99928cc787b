/*
 * Shows a web page in a full-screen WebView, taking the url, a layout type and a back-icon flag
 * from the launching intent. onCreate first builds the title bar when it is shown. It then writes
 * the cached access token into the cookie store for the url and loads the page. Last it attaches a
 * chrome client that copies page titles into the bar and a web client that routes each navigation
 * by its URL text. A receiver for the close-system-dialogs broadcast is registered once in
 * onCreate and removed in onDestroy, which also tears the WebView down. The back key walks WebView
 * history before finishing the activity.
 */
package com.zendevo.commain.activity;

import app.util.CacheStore;
import com.easykit.utils.WebkitCookieUtils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.easykit.views.supereasyrefreshlayout.MorePopwindow;
import com.zendevo.commain.R;

import java.util.ArrayList;

/**
 * 1、setWebViewClient可以帮助WebView处理各种通知、请求事件
 * 2、setJavaScriptEnabled方法让WebView支持JavaScript脚本
 * 3、setWebChromeClient辅助WebView处理JavaScript的对话框、网站图标、网站标题等 可以处理Js弹窗
 */
@Route(path = "/module_login/TouchWebView")
public class TouchWebViewActivity extends Activity {
    /**
     * Set in onCreate. loadUrlAsync, the home-key receiver and onKeyDown all dereference it, so
     * they must not run before onCreate has assigned it.
     */
    public WebView webView;
    @SuppressLint({"SetJavaScriptEnabled"})
    public final void configureWebSettings(WebSettings ws) {
        ws.setJavaScriptEnabled(true);
        ws.setJavaScriptCanOpenWindowsAutomatically(true);
        ws.setAllowFileAccess(true);
        ws.setDefaultTextEncodingName("UTF-8");
        ws.setDomStorageEnabled(true);
        ws.setDatabaseEnabled(true);
        ws.setLoadWithOverviewMode(true);
        ws.setUseWideViewPort(true);
    }

    /**
     * These three views are looked up only when type is not 1. With type 1 they stay null, so
     * every use either checks type or sits in a listener that is set only in that branch.
     */
    public TextView titleView;
    public TextView titlePopView;
    public ImageView backImage;

    /**
     * Built on the first tap of the title and reused for every later tap.
     */
    public MorePopwindow popWindow;

    /**
     * Parsed from the string extra "type". A value of 1 hides the title bar; any other number, and
     * the fallback 0, keep it shown.
     */
    public int type = 0;

    public String urlList;
    public String url;
    public boolean changeIcon;

    /**
     * Pairs registerReceiver in onCreate with unregisterReceiver in onDestroy, so each runs at
     * most once.
     */
    public boolean receiverRegistered = false;

    /**
     * Set to the most recently created instance at the very start of onCreate.
     */
    public static TouchWebViewActivity instance = null;

    /**
     * Cookie entries passed to WebkitCookieUtils.syncCookie; onCreate adds one "token=" entry
     * built from the cached token.
     */
    public ArrayList<String> tokenParams = new ArrayList<>();

    /**
     * 通过post在WebView中加载H5页面
     */
    public void loadUrlAsync(final String url){
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instance = this;
        urlList = getIntent().getStringExtra("urlList");
        url = getIntent().getStringExtra("url");
        // When true, the back button shows a close icon instead of its default image.
        changeIcon = getIntent().getBooleanExtra("change_icon",false);
        //设置状态栏状态
        StatusBarHelper.INSTANCE.setStatusBarColor(this,false, Color.parseColor("#FFFFFFFF"));
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_touch_webview);

        try {
            // getStringExtra returns null for a missing extra, and Integer.parseInt(null) throws
            // NumberFormatException. So "1" gives 1, while "abc" or no extra both give 0.
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        } catch(NumberFormatException e) {
            type = 0;
        }

        // With type 1 the whole bar is hidden, so no back or title views are bound. The page is
        // then left only through the back key, page links or the receiver.
        if (type == 1) {
            RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
            titleLayout.setVisibility(View.GONE);
        } else {
            RelativeLayout titleLayout = (RelativeLayout) findViewById(R.id.titleLayout);
            backImage = (ImageView) findViewById(R.id.back);
            if (changeIcon) {
                backImage.setImageResource(com.zendevo.architecture.R.drawable.icon_close_competitive_mix_more);
            }
            titleView = (TextView) findViewById(R.id.title);
            titlePopView = (TextView) findViewById(R.id.title_pop);

            // Finishes with a slide-right transition, then calls the onBackHandled hook, which is
            // empty in this class.
            backImage.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    onBackHandled();
                }
            });
            titlePopView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {//内部图标更多
                    // The first tap builds the popup and shows it below the title bar; later taps
                    // only show it again.
                    if (popWindow == null) {
                        popWindow = new MorePopwindow.PopupWindowBuilder(TouchWebViewActivity.this)
                                .setView(findAnchorView())
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)//设置popWindow大小
                                .setFocusable(true)
                                .setOutsideTouchable(true)
                                .create()
                                .showAsDropDown(titleLayout);
                    } else {
                        popWindow.showAsDropDown(titleLayout);
                    }

                }
            });
        }

        // Reads the stored token, falling back to the default when none is cached. The cookie
        // entry below is added either way.
        String token = CacheStore.Companion.getStore().decodeString("access_Token", "");

        tokenParams.add("token=" + token);

        webView = (WebView) findViewById(R.id.webView);

        WebSettings ws = webView.getSettings();
        configureWebSettings(ws);


        // Only a non-null url is synced and loaded. The cookie sync runs before loadUrl so that
        // the first request can carry the token cookie.
        if(url != null){
            WebkitCookieUtils.syncCookie(this, url, tokenParams);
            webView.loadUrl(url);
        }

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (type != 1) {
                    titleView.setText(title);
                    titlePopView.setText(title);
                    // When a page reports this fixed failure title and there is history, the
                    // WebView steps back instead of leaving the failed page on screen.
                    if ("网页无法打开".equals(title) && webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            }
        });

        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.setWebViewClient(new WebViewClient() {
            // The branches are tested in a fixed order and the first match wins. For example, an
            // https URL that contains "backurl" takes the http branch and loads normally; it is
            // not treated as a close command. Returning true stops the WebView from loading the
            // URL itself.
            public boolean shouldOverrideUrlLoading(WebView webview, String url) {
                Log.d("appweb", url);

                // An optional scheme fragment from the intent; any URL containing it is handed to
                // an outside app by the scheme branch below.
                String extraUrl = TouchWebViewActivity.this.getIntent().getStringExtra("scheme");

                if (url.contains("wpa.b.qq.com")) {
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    TouchWebViewActivity.this.startActivity(intent);
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (url.startsWith("http://") || url.startsWith("https://")) {

                    // For this host the page still loads, but the activity finishes 15 seconds
                    // (15000 ms) later through the WebView's queue.
                    if (url.contains("ds.alipay.com")) {
                        webview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TouchWebViewActivity.this.finish();
                            }
                        }, 15000);
                    }

                    return super.shouldOverrideUrlLoading(webview, url);//交给WebViewClient处理H5页面

                } else if (url.contains("backandroid")) {
                    webView.reload();
                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    return true;
                } else if (url.contains("backurl")) {
                    // A limit of -1 keeps trailing empty parts, so "x#" splits to ["x", ""] and
                    // index 1 exists. A URL with no "#" gets "" without splitting.
                    String s = url.contains("#") ? url.split("#", -1)[1] : "";
                    webView.reload();

                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    return true;
                } else if (url.contains("platformapi/startapp") || url.contains("weixin://") || url.contains("mqqwpa://im/chat") || (extraUrl != null && url.contains(extraUrl))) {
                    //拦截shceme类型的地址： alipays://platformapi/startapp?xx ,此类地址的拦截需要手机客户端安装相应app（进而打开）

                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);

                        TouchWebViewActivity.this.startActivity(intent);
                        TouchWebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        //无法打开对应APP时忽略
                    }
                } else {
                    // Reached only by non-http URLs that matched no earlier branch. A URL
                    // containing this host is loaded directly and gets the same 15-second finish.
                    if (url.contains("ds.alipay.com")) {
                        webview.loadUrl(url);
                        webview.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TouchWebViewActivity.this.finish();
                            }
                        }, 15000);
                    }

                    // Any scheme other than http or file, for example a tel: link, is offered to
                    // the system through ACTION_VIEW. If no app handles it, the exception is
                    // logged and the current page stays.
                    if (!url.startsWith("http") && !url.startsWith("file")) {
                        //对未识别的URL启动对应的APP
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            TouchWebViewActivity.this.startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return true;
                    }
                }
                // Every remaining case, file URLs included, ends here, so the WebView never loads
                // them itself.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public void onLoadResource(WebView webview, String url) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // A failed URL containing the chat scheme is handed to an outside app instead. Any
                // other load error finishes the activity with a slide-left transition.
                if (failingUrl.contains("mqqwpa://im/chat")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                    try {
                        TouchWebViewActivity.this.startActivity(intent);
                        TouchWebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {

                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {

            }
            /**
             * 证书校验失败时取消加载
             */
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                handler.cancel();
            }
        });

        // homeKeyReceiver is a final field set at construction, so only the flag decides here; it
        // keeps a repeated onCreate from registering the receiver twice.
        if (homeKeyReceiver != null && !receiverRegistered) {
            registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            receiverRegistered = true;
        }
    }

    /**
     * An empty hook called after the back button or back key has finished the activity; a subclass
     * can override it.
     */
    public void onBackHandled(){}

    /**
     * Returns null; the popup builder receives this value through setView.
     */
    public final View findAnchorView(){return null;}

    /**
     * 收到Home键关闭系统对话框的广播时返回上一页、刷新并关闭页面
     */
    public final BroadcastReceiver homeKeyReceiver =new BroadcastReceiver(){
        public final String reasonKey = "reason";
        public final String homeKeyValue = "homekey";
        @Override
        public void onReceive(Context context, Intent intent) {
            // TextUtils.equals treats a missing "reason" extra as no match, so only the home-key
            // reason acts. The WebView is asked to go back and reload, and the activity then
            // finishes whether or not there was history.
            if(intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
                String reason = intent.getStringExtra(reasonKey);
                if (TextUtils.equals(reason, homeKeyValue)) {
                    if(webView.canGoBack()){//当前页面是否返回上一页，是则处理
                        webView.goBack();
                    }
                    //重载当前页面
                        webView.reload();
                        TouchWebViewActivity.this.finish();
                }
            }
        }
    };

    @Override
    public void onDestroy() {

        // Unregisters only if onCreate registered the receiver, because unregistering a receiver
        // that was never registered throws IllegalArgumentException.
        if (homeKeyReceiver != null && receiverRegistered) {
            unregisterReceiver(homeKeyReceiver);
            receiverRegistered = false;
        }

        // The clients are detached first so that no callback reaches the finishing activity. Then
        // loading stops, scripts are turned off, history and content are cleared, and destroy
        // releases the WebView, which must not be used after that.
        if (webView != null) {
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key steps through WebView history and consumes the event. With no history it
        // finishes the activity, runs onBackHandled and still passes the key on. Other keys go
        // straight to the superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:

                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    onBackHandled();
                }
        }
        return super.onKeyDown(keyCode, event);
    }

}
