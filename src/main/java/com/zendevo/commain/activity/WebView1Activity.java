/*
 * Shows a web page in a BridgeWebView and loads the url extra directly, without the token cookie
 * sync that TouchWebViewActivity performs. onCreate binds the optional title bar, applies the
 * settings, and attaches a chrome client for titles and a web client that routes navigations by
 * URL text in the same order as that activity. A close-system-dialogs receiver is registered once
 * and removed in onDestroy. onDestroy also detaches the WebView from nonVideoLayout and then
 * destroys it.
 */
package com.zendevo.commain.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import ui.StatusBarHelper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zendevo.commain.R;
import com.zendevo.lib_jsbridge.BridgeWebView;

@Route(path = "/module_login/WebViewActivity")
public class WebView1Activity extends Activity {
	/**
	 * 对WebView的常用属性进行设置
	 */
	@SuppressLint({"SetJavaScriptEnabled"})
	public final void  configureWebSettings(WebSettings ws) {
		//设置WebView属性能够执行javascript脚本
		ws.setJavaScriptEnabled(true);
		//设置可以打开新窗口
		ws.setJavaScriptCanOpenWindowsAutomatically(true);
		// File access, UTF-8 as the default text encoding, and overview mode with a wide viewport
		// that fit the page to the screen.
		ws.setAllowFileAccess(true);
		ws.setDefaultTextEncodingName("UTF-8");
		ws.setLoadWithOverviewMode(true);
		ws.setUseWideViewPort(true);
		//开启DOM存储
		ws.setDomStorageEnabled(true);
		//开启数据库存储
		ws.setDatabaseEnabled(true);
	}

	/**
	 * Queues the load on the WebView's queue; webView must already have been set by onCreate.
	 */
	public void loadUrlAsync(final String url){
		webView.post(new Runnable() {
			@Override
			public void run() {
				webView.loadUrl(url);
			}
		});
	}
	/**
	 * Found in the shared activity_touch_webview layout and cast to BridgeWebView.
	 */
	public BridgeWebView webView;
	public TextView titleView;
	public ImageView backImage;
	/**
	 * The parent that onDestroy removes the WebView from before destroying it.
	 */
	public RelativeLayout nonVideoLayout;

	public int type = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_touch_webview);
		StatusBarHelper.INSTANCE.setStatusBarColor(this,false,Color.parseColor("#FFFFFFFF"));

		try {
			// A missing extra gives parseInt(null), which throws NumberFormatException, so both an
			// absent and a non-numeric type become 0.
			type = Integer.parseInt(getIntent().getStringExtra("type"));
		} catch(NumberFormatException e) {
			type = 0;
		}

		// Type 1 hides the bar and leaves titleView and backImage null; the chrome client checks
		// type before it touches titleView.
		if (type == 1) {
			RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.titleLayout);
			relativeLayout.setVisibility(View.GONE);
		} else {
			backImage = (ImageView) findViewById(R.id.back);
			titleView = (TextView) findViewById(R.id.title);

			backImage.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					WebView1Activity.this.finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
			});
		}

		nonVideoLayout = (RelativeLayout) findViewById(R.id.nonVideoLayout);

		webView = (BridgeWebView) findViewById(R.id.webView);
		WebSettings ws = webView.getSettings();
		configureWebSettings(ws);

		// Loads the url extra exactly as given, before the clients below are attached.
		webView.loadUrl(getIntent().getStringExtra("url"));

		webView.setWebChromeClient(new WebChromeClient() {
			@Override
			public void onReceivedTitle(WebView view, String title) {
				super.onReceivedTitle(view, title);
				if (type != 1) {
					titleView.setText(title);
					// When a page reports this fixed failure title and there is history, the
					// WebView steps back to the previous page.
					if ("网页无法打开".equals(title) && webView.canGoBack()) {
						webView.goBack();
					}
				}
			}
		});
		
		webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
		webView.setWebViewClient(new WebViewClient() {
			public boolean shouldOverrideUrlLoading(WebView webview, String url) {
				Log.d("appweb", url);
				// TextUtils.isEmpty is true for both null and "", so such URLs are absorbed here
				// before any contains call runs.
				if(TextUtils.isEmpty(url)){
					return true;
				}

				String extraUrl = WebView1Activity.this.getIntent().getStringExtra("scheme");

				if(url.contains("wpa.b.qq.com")){
					Intent intent = new Intent();
					intent.putExtra("url", url);
					WebView1Activity.this.startActivity(intent);
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
				} else if (url.startsWith("http://") || url.startsWith("https://")) {
					// The page loads normally, but the activity finishes 15000 ms later.
					if(url.contains("ds.alipay.com")){
						webview.postDelayed(new Runnable() {
							@Override
							public void run() {
								WebView1Activity.this.finish();
							}
						}, 15000);
					}
					return super.shouldOverrideUrlLoading(webview, url);//交给WebViewClient处理H5页面
				} else if (url.contains("backandroid")) {
					webView.reload();
					WebView1Activity.this.finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
					return true;
				} else if (url.contains("backurl")) {
					// Without a limit, split drops trailing empty parts, so "x#" yields only
					// ["x"]. The length check then picks "" instead of reading past the end of the
					// array.
					String[] parts = url.split("#");
					String s = parts.length > 1 ? parts[1] : "";
					webView.reload();

					WebView1Activity.this.finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
					return true;
				} else if (url.contains("platformapi/startapp") || url.contains("weixin://") || url.contains("mqqwpa://im/chat") || (extraUrl!= null && url.contains(extraUrl))) {
					//拦截shceme类型的地址： alipays://platformapi/startapp?xx ,此类地址的拦截需要手机客户端安装相应app（进而打开）

					try {
						// Launches through an implicit BROWSABLE intent with the component
						// cleared. Failures are ignored, so the page stays.
						Intent intent = Intent.parseUri(url,Intent.URI_INTENT_SCHEME);
						intent.addCategory("android.intent.category.BROWSABLE");
						intent.setComponent(null);

						WebView1Activity.this.startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					} catch (Exception e) {
						//无法打开对应APP时忽略
					}
				} else {
					if (url.contains("ds.alipay.com")) {
						webview.loadUrl(url);
						webview.postDelayed(new Runnable() {
							@Override
							public void run() {
								WebView1Activity.this.finish();
							}
						}, 15000);
					}

					// Any scheme other than http or file goes to the system through ACTION_VIEW,
					// and true stops the WebView from loading it.
					if (!url.startsWith("http") && !url.startsWith("file")) {
						//对未识别的URL启动对应的APP
						try {
							Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
							WebView1Activity.this.startActivity(intent);
						} catch (Exception e) {
							e.printStackTrace();
						}

						return true;
					}
				}
				// All remaining cases return true, so the WebView loads none of them itself.
				return true;
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				// A failed chat-scheme URL is handed to an outside app; any other error finishes
				// the activity.
				if (failingUrl.contains("mqqwpa://im/chat")) {
					Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(failingUrl));
					try {
						WebView1Activity.this.startActivity(intent);
						overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					} catch (Exception e) {
						e.printStackTrace();
					}
				} else {
					WebView1Activity.this.finish();
					overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
					super.onReceivedError(view, errorCode, description, failingUrl);
				}
			}
		});

		if (homeKeyReceiver != null && !receiverRegistered) {
			registerReceiver(homeKeyReceiver, new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
			receiverRegistered = true;
		}
	}

	/**
	 * False at construction, so the first check in onCreate registers the receiver; onDestroy
	 * clears it after unregistering.
	 */
	public boolean receiverRegistered = false;

	/**
	 * 收到Home键关闭系统对话框的广播时返回上一页、刷新并关闭页面
	 */
	public final BroadcastReceiver homeKeyReceiver = new BroadcastReceiver(){
		public final String reasonKey = "reason";
		public final String homeKeyValue = "homekey";
		@Override
		public void onReceive(Context context, Intent intent) {
			if(intent.getAction().equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
				String reason = intent.getStringExtra(reasonKey);
				// Acts only when the "reason" extra equals "homekey". The page goes back if it
				// can, reloads, and the activity finishes.
				if (TextUtils.equals(reason, homeKeyValue)) {
					if(webView.canGoBack()){
						webView.goBack();//返回上一页
					}
					//重载当前页面，刷新内容
					webView.reload();
					WebView1Activity.this.finish();
				}
			}
		}
	};

	@Override
	public void onDestroy() {
		
		// Guarded so that a receiver that was never registered is not unregistered, which would
		// throw IllegalArgumentException.
		if (homeKeyReceiver != null && receiverRegistered) {
			unregisterReceiver(homeKeyReceiver);
			receiverRegistered = false;
		}

		if (webView != null) {
			webView.setWebViewClient(null);
			webView.setWebChromeClient(null);
			webView.stopLoading();
			webView.getSettings().setJavaScriptEnabled(false);
			webView.clearHistory();
			webView.clearView();
			// The WebView is detached from nonVideoLayout before its children are removed and it
			// is destroyed.
			nonVideoLayout.removeView(webView);
			webView.removeAllViews();
			webView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		switch (keyCode) {
			case KeyEvent.KEYCODE_BACK:
				// The back key consumes the event while there is history. Otherwise the activity
				// finishes and the key still goes to the superclass.
				if (webView.canGoBack()) {
					webView.goBack();
					return true;
				} else {
					WebView1Activity.this.finish();
					overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				}
		}
		return super.onKeyDown(keyCode, event);
	}
}
