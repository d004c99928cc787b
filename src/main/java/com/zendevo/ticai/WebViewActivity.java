/*
 * Hosts one web page in a WebView and decides how every navigation from it is handled. onCreate
 * reads the intent extras ("type", "url", "scheme"), configures the view and installs a
 * WebViewClient. That client either lets the WebView load a URL, passes it to another activity or
 * app, or closes this screen. The JsObject bridge is exposed only when the starting URL passes
 * isOwnPage, and the same test keeps outside pages from loading inside a bridged page. A home-key
 * broadcast receiver is registered in onCreate and released in onDestroy, which also tears the
 * WebView down.
 */
package com.zendevo.ticai;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.easykit.base.BaseActivity;
import com.easykit.utils.UiUtils;

import app.core.ApiConfig;
import okhttp3.HttpUrl;

@SuppressLint({"SetJavaScriptEnabled", "NewApi"})
public class WebViewActivity extends BaseActivity {

    private WebView webView;
    // Layout mode parsed from the "type" extra: 1 hides the title bar, and any other value shows
    // the back button and the page title.
    private int type = 0;
    private ImageView btnBack;
    private TextView txtTitle;
    // Set once the home-key receiver is registered, so onDestroy unregisters it only if
    // registration happened.
    private boolean registerTag=false;
    // Parent of webView, kept so onDestroy can detach the view before destroying it.
    private RelativeLayout mWebViewContainer;

    @SuppressLint("JavascriptInterface")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation fix runs before super.onCreate, so it takes effect before the base
        // activity's own setup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && UiUtils.isTranslucentOrFloating(this)) { //判断是否为透明或浮动窗口
            UiUtils.fixOrientation(this);  //修复android8.0请求requestedOrientation带来的异常
        }
        super.onCreate(savedInstanceState);
        // The window feature has to be requested before setContentView, which is why this order is
        // fixed.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);
        try {
            // A missing extra gives null, and parseInt(null) throws NumberFormatException too, so
            // both an absent and a non-numeric value end as 0. For example, "1" hides the title
            // bar.
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        } catch (NumberFormatException e) {
            type = 0;
        }

        // In mode 1, btnBack and txtTitle are never assigned, so any later use of txtTitle has to
        // stay behind a type != 1 check.
        if (type == 1) {
            RelativeLayout titleLayout = this.findViewById(R.id.titleLayout);
            titleLayout.setVisibility(View.GONE);
        } else {
            btnBack = this.findViewById(R.id.back);
            txtTitle = this.findViewById(R.id.title);
            btnBack.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    WebViewActivity.this.finish();
                    WebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                }
            });
        }
        mWebViewContainer = findViewById(R.id.nonVideoLayout);
        webView = this.findViewById(R.id.webView);
        //这是一些简单的设置
        setSettings(webView.getSettings());

        //添加javascriptInterface接口，js中通过androidobj调用java方法；只给本应用的页面，外部网页没有
        if (isOwnPage(getIntent().getStringExtra("url"))) {
            // Decided once from the starting URL. Pages reached later in the same WebView keep the
            // bridge if it was added here.
            webView.addJavascriptInterface(new JsObject(this), "androidobj");
        }

        // 加载需要显示的页面
        String url = getIntent().getStringExtra("url");
        webView.loadUrl(url);
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (type != 1) {
                    txtTitle.setText(title);
                    // When the page title equals that error text and there is history, the view
                    // steps back instead of leaving the error page shown.
                    if ("网页无法打开".equals(title) && webView.canGoBack()) {
                        webView.goBack();
                    }
                }
            }
        });
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);

        // The branches below are checked in order, and the first match wins. Returning true tells
        // the WebView not to load the URL itself, while false lets it load normally.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                Log.d("zendevo",url);
                // An empty URL is consumed without doing anything.
                if (TextUtils.isEmpty(url)) {
                    return true;
                }
                String scheme = getIntent().getStringExtra("scheme");
                // That host is opened in NoTitleWebViewActivity with the URL as its extra, and the
                // final return true stops this view from loading it.
                if (url.contains("wpa.b.qq.com")) {//客服中心
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.setClass(WebViewActivity.this, NoTitleWebViewActivity.class);
                    WebViewActivity.this.startActivity(intent);
                    WebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    //带androidobj的页面里点开的外部网页交给浏览器，不在本页加载
                    if (isOwnPage(getIntent().getStringExtra("url")) && !isOwnPage(url)) {
                        new JsObject(WebViewActivity.this).defWebview(url);
                        return true;
                    }
                    //检测到支付宝地址，定时关闭页面
                    if (url.contains("ds.alipay.com")) {
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity.this.finish();
                            }
                        }, 15 * 1000);
                    }
                    // The base WebViewClient returns false here, so the WebView loads http and
                    // https URLs itself.
                    return super.shouldOverrideUrlLoading(view, url);
                } else if (url.contains("backandroid")) {
                    webView.reload();
                    WebViewActivity.this.finish();
                    WebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    return true;
                } else if (url.contains("backurl")) {
                    String[] parts = url.split("#");
                    if (parts.length > 1) {
                        App.instance.loadURL(parts[1]);
                    }
                    webView.reload();
                    WebViewActivity.this.finish();
                    WebViewActivity.this.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
                    return true;
                } else if (url.contains("platformapi/startapp") || url.contains("weixin://") || url.contains("mqqwpa://im/chat") || (scheme != null && url.contains(scheme))) { //第三方支付，微信，qq客服
                    try {
                        Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);

                        // Adding BROWSABLE and clearing the component limit the intent to
                        // activities that accept links from a browser, rather than a component
                        // named inside the URL.
                        intent.addCategory("android.intent.category.BROWSABLE");
                        intent.setComponent(null);
                        // Any failure while parsing or starting the intent is swallowed, so the
                        // URL is still consumed by the final return true.
                        WebViewActivity.this.startActivity(intent);
                        WebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                    }
                } else {
                    if (url.contains("ds.alipay.com")) {
                        view.loadUrl(url);
                        //检测到支付宝地址，定时关闭页面
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                WebViewActivity.this.finish();
                            }
                        }, 15 * 1000);
                    }
                    // Non-web schemes are offered to the system with ACTION_VIEW. URLs starting
                    // with "http" or "file" fall through to the final return true instead.
                    if (!url.startsWith("http") && !url.startsWith("file")) {
                        try {

                            // Otherwise allow the OS to handle it
                            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return true;
                    }
                }
                return true;
            }


            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                // A failed chat-scheme URL is retried as an external ACTION_VIEW intent, while any
                // other load error closes the activity.
                if (failingUrl.contains("mqqwpa://im/chat")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                    try {
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    WebViewActivity.this.finish();
                    WebViewActivity.this.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    super.onReceivedError(view, errorCode, description, failingUrl);
                }
            }
        });

        // 注册监听
        if(mHomeKeyEventReceiver != null && !registerTag){
            // The receiver is a field initialized at construction, so it is non-null here, and
            // registerTag records that unregistering is needed.
            registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registerTag = true;
        }
    }

    // 监听home键
    private final BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        // These strings match the "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS against the value
        // sent when home is pressed.
        final String SYSTEM_REASON = "reason";
        final String SYSTEM_HOME_KEY = "homekey";//home key

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                // Other reasons, such as the recent-apps key, are ignored. Home steps back once,
                // reloads and closes the screen.
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    //表示按了home键,程序到了后台
                    if(webView.canGoBack()){
                        webView.goBack();
                    }
                    webView.reload();
                    finish();
                }
            }
        }
    };


    @Override
    protected void onDestroy() {

        if(mHomeKeyEventReceiver != null && registerTag){
            unregisterReceiver(mHomeKeyEventReceiver);
            registerTag = false;
        }

        if (webView != null) {
            // Clients are cleared first so no callbacks reach this activity while the view is
            // stopped, detached from mWebViewContainer and destroyed.
            webView.setWebViewClient(null);
            webView.setWebChromeClient(null);
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            mWebViewContainer.removeView(webView);
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
    }

    private void setSettings(WebSettings webSettings) {
        // JavaScript, DOM storage and database storage are all enabled for every loaded page, and
        // file access is allowed.
        webSettings.setJavaScriptEnabled(true);
        // 允许js自动打开窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //允许访问文件
        webSettings.setAllowFileAccess(true);
        //设置编码
        webSettings.setDefaultTextEncodingName("UTF-8");
        //扩大比例的缩放
        webSettings.setLoadWithOverviewMode(true);
        // Together with overview mode, a page is laid out at its viewport width and then scaled to
        // fit the screen.
        webSettings.setUseWideViewPort(true);
        // 开启DOM
        webSettings.setDomStorageEnabled(true);
        //设置执行数据库的操作
        webSettings.setDatabaseEnabled(true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back moves through WebView history first. With no history the activity finishes, and the
        // event still goes on to super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                webView.goBack();
                return true;
            } else {
                this.finish();
                overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The app's own pages, the only ones that get androidobj: its H5 files, and pages on the sites of
     * the hosts it names (UrlRoutes, ApiConfig, Constants) or on the host setting's server.
     */
    public static boolean isOwnPage(String url) {
        // A null URL is parsed as "", whose host and scheme are null, so it returns false.
        Uri uri = Uri.parse(url == null ? "" : url);
        String host = uri.getHost();
        // hostSetting() may return null, and the && guard skips the server comparison in that
        // case.
        HttpUrl server = ApiConfig.hostSetting();
        if ("file".equals(uri.getScheme()) || server != null && server.host().equals(host)) {
            return true;
        }
        for (String site : new String[]{"scores.example", "matchhub.example", "sportsapp.example"}) {
            // The dot prefix matches subdomains only: "m.scores.example" passes, while
            // "otherscores.example" does not.
            if (host != null && (host.equals(site) || host.endsWith("." + site))) {
                return true;
            }
        }
        return false;
    }

    public void webViewThread(final String url) {
        // post queues loadUrl on the WebView's UI thread, so callers on other threads can use this
        // method.
        webView.post(new Runnable() {

            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }
}
