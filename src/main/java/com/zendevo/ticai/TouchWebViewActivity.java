package com.zendevo.ticai;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.easykit.utils.UiUtils;
import com.easykit.utils.WebkitCookieUtils;
import com.easykit.views.supereasyrefreshlayout.MorePopwindow;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.zendevo.architecture.adapter.PushPopAdapter;
import com.zendevo.architecture.entity.PushTitleInfo;
import com.zendevo.commain.activity.LotteryFootballActivity;

import java.util.ArrayList;
import java.util.List;

public class TouchWebViewActivity extends Activity {

    private String mTitle;
    private String mUrl;
    private WebView webView;
    private int type = 0;

    private ImageView btnBack;

    // 自定义标题栏
    private TextView txtTitle;
    // 带下拉列表的标题
    private TextView popTitle;

    private String urlList;

    // 标题列表弹窗
    private MorePopwindow mMorePopWindow;

    private boolean changeIcon;

    // home键捕获
    private boolean registerTag = false;

    private ArrayList<String> cookieList = new ArrayList<String>();
    public static TouchWebViewActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        instance = this;

        urlList = getIntent().getStringExtra("urlList");
        mUrl = getIntent().getStringExtra("url");

        changeIcon = getIntent().getBooleanExtra("change_icon", false);

        if (urlList != null) {
            // 解析urlList
            Gson gson = new Gson();
            mTitleInfos = gson.fromJson(urlList,
                    new TypeToken<List<PushTitleInfo>>() {
                    }.getType());

            for (PushTitleInfo titleInfo : mTitleInfos) {
                if (titleInfo.isSelect()) {
                    mUrl = titleInfo.getValue();
                    mTitle = titleInfo.getName();
                }
            }

        }

        App.touchAppViewCount++;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (com.easykit.utils.UiUtils.isTranslucentOrFloating(this)) {
                com.easykit.utils.UiUtils.fixOrientation(this);
            }
        }
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_webview);

        final RelativeLayout titleLayout;
        try {
            type = Integer.parseInt(getIntent().getStringExtra("type"));
        } catch (NumberFormatException e) {
            type = 0;
        }
        if (type == 1) {
            titleLayout = findViewById(R.id.titleLayout);
            titleLayout.setVisibility(View.GONE);
        } else {
            titleLayout = findViewById(R.id.titleLayout);

            btnBack = findViewById(R.id.back);
            if (changeIcon) {
                btnBack.setImageResource(R.drawable.icon_close_competitive_mix_more);
            }

            txtTitle = this.findViewById(R.id.title);

            popTitle = this.findViewById(R.id.title_pop);

            btnBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(
                            R.anim.push_right_in, R.anim.push_right_out);

                    backAction();

                }
            });
            if (mTitleInfos != null && mTitleInfos.size() > 0) {
                popTitle.setVisibility(View.VISIBLE);
                txtTitle.setVisibility(View.GONE);
                if (mTitle != null) {
                    popTitle.setText(mTitle);
                }
            }

            popTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mMorePopWindow == null) {
                        mMorePopWindow = new MorePopwindow.PopupWindowBuilder(TouchWebViewActivity.this).setView(getPopView())
                                .size(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                                .setFocusable(true)
                                .setOutsideTouchable(true).create().showAsDropDown(titleLayout);
                    } else {
                        mMorePopWindow.showAsDropDown(titleLayout);
                    }
                }
            });

        }

        // 设置cookie中的token
        SharedPreferences sp = getSharedPreferences("AppPref", 0);
        String token = sp.getString("token", "");
        cookieList.add("token=" + token);

        webView = findViewById(R.id.webView);
        WebSettings settings = webView.getSettings();
        this.setSettings(settings);
        webView.addJavascriptInterface(new JsObject(this), "androidobj");
        if (mUrl != null) {
            WebkitCookieUtils.syncCookie(TouchWebViewActivity.this, mUrl, cookieList);
            webView.loadUrl(mUrl);
        }
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                if (type != 1) {
                    txtTitle.setText(title);
                    popTitle.setText(title);
                    if ("网页无法打开".equals(title)) {
                        if (webView.canGoBack()) {
                            webView.goBack();
                        }
                    }
                }
            }
        });
        webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        webView.setWebViewClient(new WebViewClient() {

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // 证书校验失败时不继续加载
                handler.cancel();
            }

            @Override
            public void onLoadResource(WebView view, String url) {
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
            }

            @Override
            public void onPageFinished(WebView view, String url) {
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {

                Log.d("zendevo", url);

                String scheme = getIntent().getStringExtra("scheme");

                if (url.contains("wpa.b.qq.com")) {
                    Intent intent = new Intent();
                    intent.putExtra("url", url);
                    intent.setClass(TouchWebViewActivity.this, NoTitleWebViewActivity.class);
                    startActivity(intent);
                    overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // 外部网页交给浏览器，不在带androidobj的本页加载
                    if (!WebViewActivity.isOwnPage(url)) {
                        new JsObject(TouchWebViewActivity.this).defWebview(url);
                        return true;
                    }
                    if (url.contains("ds.alipay.com")) {
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TouchWebViewActivity.this.finish();
                            }
                        }, 15000);
                    }
                    return super.shouldOverrideUrlLoading(view, url);
                } else {
                    if (url.contains("backandroid")) {
                        webView.reload();
                        TouchWebViewActivity.this.finish();
                        TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in,
                                R.anim.push_right_out);
                        return true;
                    } else if (url.contains("backurl")) {
                        String[] parts = url.split("#");
                        if (parts.length > 1) {
                            App.instance.loadURL(parts[1]);
                        }
                        webView.reload();
                        TouchWebViewActivity.this.finish();
                        TouchWebViewActivity.this.overridePendingTransition(R.anim.push_right_in,
                                R.anim.push_right_out);

                        return true;
                    } else if (url.contains("platformapi/startapp") || url.contains("weixin://")
                            || url.contains("mqqwpa://im/chat")
                            || (scheme != null && url.contains(scheme))) {

                        try {
                            Intent intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
                            intent.addCategory("android.intent.category.BROWSABLE");
                            intent.setComponent(null);
                            startActivity(intent);
                            overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                        } catch (Exception e) {
                        }
                        return true;
                    }

                    if (url.contains("ds.alipay.com")) {
                        view.loadUrl(url);
                        view.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                TouchWebViewActivity.this.finish();
                            }
                        }, 15000);
                    }

                    if (!url.startsWith("http") && !url.startsWith("file")) {
                        try {
                            startActivity(new Intent("android.intent.action.VIEW", Uri
                                    .parse(url)));
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        return true;
                    }
                }

                return true;
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description,
                                        String failingUrl) {
                if (failingUrl.contains("mqqwpa://im/chat")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
                    try {
                        startActivity(intent);
                        overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    TouchWebViewActivity.this.finish();
                    TouchWebViewActivity.this.overridePendingTransition(R.anim.push_left_in,
                            R.anim.push_left_out);
                    super.onReceivedError(view, errorCode, description, failingUrl);

                }
            }
        });

        if (mHomeKeyEventReceiver != null && !registerTag) {
            //注册BroadcastReceiver
            registerReceiver(mHomeKeyEventReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            registerTag = true;
        }
    }

    @Override
    protected void onDestroy() {
        App.touchAppViewCount--;
        if (mHomeKeyEventReceiver != null && registerTag) {
            unregisterReceiver(mHomeKeyEventReceiver);
            registerTag = false;
        }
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

    private void setSettings(WebSettings settings) {
        // 可以使用js
        settings.setJavaScriptEnabled(true);
        // js可否打开window
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        // 访问文件
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");

        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);

        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK) {

            if (mTitleInfos.size() > 0) {
                finish();
                overridePendingTransition(R.anim.push_right_in,
                        R.anim.push_right_out);
                backAction();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                    return true;
                } else {
                    finish();
                    overridePendingTransition(R.anim.push_right_in,
                            R.anim.push_right_out);
                    backAction();

                }
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    public void webViewThread(final String url) {

        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }

        });
    }

    public void backAction() {

        if (App.touchAppViewCount > 1) {
            if (App.touchViewCallbackList.size() > 1) {
                App.touchViewCallbackList
                        .remove(App.touchViewCallbackList.size() - 1);
            }

        }

        if (App.touchAppViewCount == 1) {

            if (App.touchViewCallbackList.size() == 1) {

                if("native".equals(App.touchViewCallbackList.get(0))) {
                    Intent intent = new Intent(this, LotteryFootballActivity.class);
                    intent.putExtra("lfp_backStr", Constants.Ticai.backStr);
                    startActivity(intent);
                }else {
                    String url = "javascript:" + App.touchViewCallbackList.get(0);
                    App.instance.webViewThread(url);
                }

                // 清空list
                App.touchViewCallbackList.clear();
            }

            if (App.touchViewCallbackList.size() > 1) {
                String url1 = "javascript:"
                        + App.touchViewCallbackList
                        .get(App.touchViewCallbackList.size() - 1);

                // 按顺序删除
                App.touchViewCallbackList
                        .remove(App.touchViewCallbackList.size() - 1);

                App.instance.webViewThread(url1);
            }

        }
    }


    private ArrayList<PushTitleInfo> mTitleInfos = new ArrayList<>();

    private View getPopView() {
        View view = LayoutInflater.from(this).inflate(R.layout.pushtitle_pop_layout, null);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_pushtitle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        PushPopAdapter adapter = new PushPopAdapter(mTitleInfos, this);
        recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new PushPopAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

                popTitle.setText(mTitleInfos.get(position).getName());
                mUrl = mTitleInfos.get(position).getValue();
                if (mUrl != null) {

                    TouchWebViewActivity.this.webView.loadUrl(mUrl);
                }
                mMorePopWindow.dissmiss();
            }
        });
        return view;
    }

    // 监听home键的广播
    private final BroadcastReceiver mHomeKeyEventReceiver = new BroadcastReceiver() {
        final String SYSTEM_REASON = "reason";
        final String SYSTEM_HOME_KEY = "homekey";//home key

        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)) {
                String reason = intent.getStringExtra(SYSTEM_REASON);
                if (TextUtils.equals(reason, SYSTEM_HOME_KEY)) {
                    if (webView.canGoBack()) {
                        webView.goBack();
                    }
                    webView.reload();
                    TouchWebViewActivity.this.finish();
                }
            }
        }
    };

}
