package com.zendevo.ticai;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.easykit.utils.FileUtils;
import com.zendevo.ticai.jsbrigde.multiphotopicker.model.ImageItem;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The hybrid shell's main activity: a splash over the main WebView, which loads the H5 bundle's
 * start page (the hot-updated copy once one is complete) and hosts the pages' bridges (androidobj,
 * jspush). Other screens reach it through {@link #instance}.
 */
public class App extends Activity {

    public static App instance;
    /** Callbacks that touch web views hand back to the main page when they close. */
    public static List<String> touchViewCallbackList = new ArrayList<>();
    public static int touchAppViewCount = 0;
    /** Pictures picked for the page, kept between picks. */
    public static List<ImageItem> mDataList = new ArrayList<>();
    /** Set while a WeChat share is out, so its answer is not taken for a login. */
    public static boolean isWXShare = false;

    private WebView webView;
    private Dialog splashDialog;
    private WsBroadcastServer wsBroadcastServer;

    @SuppressLint({"SetJavaScriptEnabled", "JavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        instance = this;
        webView = new WebView(this);
        setContentView(webView);
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setDefaultTextEncodingName("UTF-8");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //外部网页交给浏览器，不在带androidobj的首页加载
                if ((url.startsWith("http://") || url.startsWith("https://")) && !WebViewActivity.isOwnPage(url)) {
                    new JsObject(App.this).defWebview(url);
                    return true;
                }
                return false;
            }
        });
        webView.addJavascriptInterface(new JsObject(this), "androidobj");
        webView.addJavascriptInterface(new JsPush(this), "jspush");
        showSplashScreen();

        UpdateService updateService = new UpdateService(this);
        webView.loadUrl(startPage(updateService));
        updateService.isDeleteOldPath(this);

        wsBroadcastServer = new WsBroadcastServer(this);
        wsBroadcastServer.doRegisterReceiver();
    }

    /**
     * The start page: the hot-updated bundle when its files are complete, else the bundled one;
     * a pushed page route (LaunchActivity's "url") is opened on it once.
     */
    private String startPage(UpdateService updateService) {
        boolean updated = FileUtils.existSDCard() && updateService.updatedSuccess();
        String page = updated ? updateService.getCurrentStartPagePath()
                : "file:///android_asset/www/" + Constants.Ticai.INDEX;
        SharedPreferences prefs = getSharedPreferences("AppPref", MODE_PRIVATE);
        String pushed = prefs.getString("url", null);
        if (!TextUtils.isEmpty(pushed) && pushed.startsWith("#")) {
            page += pushed;
            prefs.edit().remove("url").apply();
        }
        return page;
    }

    private void showSplashScreen() {
        splashDialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(Color.WHITE);
        ImageView logo = new ImageView(this);
        logo.setImageResource(R.drawable.app_launcher);
        layout.addView(logo, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView name = new TextView(this);
        name.setText(getApplicationInfo().loadLabel(getPackageManager()));
        name.setTextColor(Color.DKGRAY);
        name.setTextSize(20);
        name.setGravity(Gravity.CENTER);
        layout.addView(name);
        splashDialog.setContentView(layout);
        splashDialog.setCancelable(false);
        splashDialog.show();
    }

    /** Called by the page (androidobj.wanpu) once it has drawn. */
    public void hideSplashScreen() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (splashDialog != null && splashDialog.isShowing()) {
                    splashDialog.dismiss();
                }
            }
        });
    }

    public WebView getWebView() {
        return webView;
    }

    public void loadUrl(String url) {
        webViewThread(url);
    }

    public void loadURL(String url) {
        webViewThread(url);
    }

    /** Runs a URL or a javascript: call on the main WebView from any thread. */
    public void webViewThread(final String url) {
        webView.post(new Runnable() {
            @Override
            public void run() {
                webView.loadUrl(url);
            }
        });
    }

    /** Hands the code of a WeChat sign-in (WXEntryActivity) to the page, which logs in with it. */
    public void weixinLogin(String code) {
        webViewThread("javascript:LoginController.weixinLogin(" + JSONObject.quote(code) + ");");
    }

    @Override
    protected void onDestroy() {
        if (splashDialog != null) {
            splashDialog.dismiss();
        }
        wsBroadcastServer.unRegisterReceiver();
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }
}
