/*
 * Bridges page script in a WebView to native Android features: each @JavascriptInterface method is
 * called from JavaScript, and most hand the work to JsObjectManager, start an Activity with the
 * arguments as Intent extras, write to the "AppPref" preferences, or change the host window.
 * Results usually go back by building a "javascript:" URL string and handing it to
 * App.instance.webViewThread, or to the webViewThread of a live TouchWebViewActivity. A few
 * methods return a value directly to the calling script instead. Static state is shared by every
 * instance: sessionLocalStorage, betInfoListener, App.touchViewCallbackList, the Constants.Ticai
 * brightness fields and the GDTUnifiedBanner settings. Some calls depend on order:
 * setSessionLocalStorage must come before getSessionLocalStorage, setOnBetInfoListener before
 * setBetInfo, and pushTouchWebView with a callback before clearTouchWebCallbackToList.
 */
package com.zendevo.ticai;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

import cn.jpush.android.api.JPushInterface;

import com.alipay.sdk.app.PayTask;
import com.baidu.location.BDLocation;
import com.easykit.utils.ApplicationUtils;
import com.easykit.utils.BDMapUtils;
import com.easykit.utils.DeviceInfo;
import com.easykit.utils.LogUtils;
import com.easykit.utils.ReflectUtils;
import com.easykit.utils.ScreenUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.zendevo.ticai.ad.gdt.GDTUnifiedBanner;
import com.zendevo.ticai.ad.toutiao.TTInteractionExpressADActivity;
import com.zendevo.ticai.appupdate.AppUpdate;
import com.zendevo.commain.activity.BjsActivity;
import com.zendevo.commain.activity.LotteryFootballActivity;
import com.zendevo.ticai.header.OnBetInfoListener;
import com.zendevo.ticai.header.SharePopDialog;
import com.zendevo.ticai.infomation.AvatarActivity;
import com.zendevo.ticai.jsbrigde.DownloadApk;
import com.zendevo.ticai.jsbrigde.multiphotopicker.util.CustomConstants;
import com.zendevo.ticai.jsbrigde.multiphotopicker.view.PublishActivity;
import com.zendevo.ticai.lockpattern.activity.CreateGesturePasswordActivity;
import com.zendevo.ticai.lockpattern.activity.UnlockGesturePasswordActivity;
import com.zendevo.ticai.richeditor.RichEditorActivity;
import com.zendevo.ticai.rlog.AppLog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.utils.DeviceConfig;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance is bound to one Activity, and every screen it opens, transition it plays and
 * window change it makes goes through that Activity.
 */
public class JsObject {

	private static final String TAG = "JsObject";

	/**
	 * Used both as the Context for services and preferences and as the Activity whose window, task
	 * and transitions are changed; it is fixed at construction.
	 */
	private final Activity mContext;

	protected Dialog splashDialog;

	/**
	 * Static, so the last listener registered receives bet info from every bridge instance; while
	 * it is null, setBetInfo and setWdlBetInfo drop their payloads.
	 */
	public static OnBetInfoListener betInfoListener;

	public JsObject(Activity c) {
		mContext = c;
	}

	/**
	 * Static and shared across all bridge instances, so one page can store a string here and a
	 * page in another web view can read it back; it keeps only the latest value and starts as an
	 * empty string.
	 */
	private static String sessionLocalStorage = "";

	/**
	 * 新浪微博分享
	 *
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void sina(String title, String url, String imageUrl) {
		// Passes an empty description so the three-argument form goes through the same share path
		// as the four-argument overload.
		JsObjectManager.thirdShare(mContext, "sina", "", title, url, imageUrl);
	}

	/**
	 * 新浪微博分享
	 *
	 * @param text 描述
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void sina(String text, String title, String url, String imageUrl) {
		JsObjectManager.thirdShare(mContext, "sina", text, title, url, imageUrl);
	}

	/**
	 * 微信朋友圈分享
	 *
	 * @param text 描述(文字)
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void wxcircle(String text, String title, String url, String imageUrl) {
		JsObjectManager.thirdShare(mContext, "wxcircle", text, title, url, imageUrl);
	}

	/**
	 * 微信好友分享
	 *
	 * @param text 描述
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void wxfriend(String text, String title, String url, String imageUrl) {
		// The platform key handed to thirdShare is "weixin", not the method name, so the manager
		// side must match that key.
		JsObjectManager.thirdShare(mContext, "weixin", text, title, url, imageUrl);
	}

	/**
	 * QQ空间分享
	 *
	 * @param text 描述
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void qqzone(String text, String title, String url, String imageUrl) {
		JsObjectManager.thirdShare(mContext, "qqzone", text, title, url, imageUrl);
	}

	/**
	 * QQ好友分享
	 *
	 * @param text 描述
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void qq(String text, String title, String url, String imageUrl) {
		JsObjectManager.thirdShare(mContext, "qq", text, title, url, imageUrl);
	}

	/**
	 * h5分享图片
	 *
	 * @param text 描述
	 * @param title 标题
	 * @param url url
	 * @param imageUrl 图片
	 */
	@JavascriptInterface
	public void sharePic(String text, String title, String url, String imageUrl) {
		JsObjectManager.sharePic(mContext, text, title, url, imageUrl);
	}

	/**
	 * 新浪微博登录
	 */
	@JavascriptInterface
	public void sinaLogin() {
		// Unlike weixinLogin and qqLogin, no client-installed check is made before starting Sina
		// login.
		JsObjectManager.thirdLogin(mContext, "sina");
	}

	/**
	 * 微信登录
	 */
	@JavascriptInterface
	public void weixinLogin() {
		// The API object is created here only to ask whether the WeChat client is installed; note
		// it uses Constants.Ticai.WPAPP_ID, while launchWXMiniProgram uses WXAPP_ID.
		IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, Constants.Ticai.WPAPP_ID);
		if (wxapi.isWXAppInstalled()) {
			JsObjectManager.thirdLogin(mContext, "weixin");
		} else {
			Toast.makeText(mContext, "请安装最新微信客户端进行登录～", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * QQ登录
	 */
	@JavascriptInterface
	public void qqLogin() {
		// Checks for the QQ client by package name, and then starts login under the "qqzone" key
		// rather than "qq".
		boolean isQqClientAvailable = DeviceConfig.isAppInstalled("com.tencent.mobileqq", mContext);
		if (isQqClientAvailable) {
			JsObjectManager.thirdLogin(mContext, "qqzone");
		} else {
			Toast.makeText(mContext, "请安装最新QQ客户端进行登录～", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 一键登录
	 *
	 * @param oneClickLoginParam 一键登录授权码
	 */
	@JavascriptInterface
	public void oneClickLogin(String oneClickLoginParam) {
		JsObjectManager.oneClickLogin(mContext, oneClickLoginParam);
	}

	@JavascriptInterface
	public void setOsVersion() {
		String releaseVersion = DeviceInfo.getReleaseVersion();
		// The answer goes back by calling Global.setOsVersion in the page rather than through a
		// return value, with the version placed inside a single-quoted JavaScript string.
		App.instance.webViewThread("javascript:Global.setOsVersion('" + releaseVersion + "');");
	}

	@JavascriptInterface
	public void alipay(final String orderInfo) {
		// PayTask.payV2 blocks until the payment flow ends, so it runs on a new worker thread and
		// the bridge call returns at once.
		Runnable payRunnable = new Runnable() {
			@Override
			public void run() {
				PayTask alipay = new PayTask(App.instance);
				alipay.payV2(orderInfo, true);
			}
		};
		new Thread(payRunnable).start();
	}

	@JavascriptInterface
	public void alipayLogin(String authInfo) {
	}

	/**
	 * 获取推送用户信息
	 */
	@JavascriptInterface
	public void getPushUserInfo() {
		try {
			// The Ali push device ID is read from the same "AppPref" file that setUserID and
			// setToken write to; it is an empty string if it was never stored.
			SharedPreferences sp = App.instance.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
			String aliPushDeviceId = sp.getString("ali_push_deviceId", "");

			String jgPushDeviceId = JPushInterface.getRegistrationID(App.instance);
			// A prefix is chosen by package name, and any other package sends the raw registration
			// ID; for example, package "com.zendevo.st.ticai" with ID "abc" sends "2014-abc".
			if ("com.zendevo.html5".equals(App.instance.getPackageName())) {
				jgPushDeviceId = "2012-" + jgPushDeviceId;
			} else if ("com.zendevo.st.ticai".equals(App.instance.getPackageName())) {
				jgPushDeviceId = "2014-" + jgPushDeviceId;
			}
			Log.d(TAG, "getPushUserInfo: jgPushDeviceId = " + jgPushDeviceId);

			JSONObject jsonObj = new JSONObject();
			// The map is keyed by channel code, and JSONObject.put turns it into a nested object
			// under "channelCode_deviceId".
			Map<String, String> map = new HashMap<>();
			map.put("1002", aliPushDeviceId);
			map.put("1003", jgPushDeviceId);
			jsonObj.put("channelCode_deviceId", map);
			jsonObj.put("appKey", DeviceInfo.getPageValue(mContext, "app_key"));
			jsonObj.put("appVersion", DeviceInfo.getPageValue(mContext, "VersionNum"));
			jsonObj.put("deviceModel", DeviceInfo.getDeviceModel());
			jsonObj.put("okDeviceId", DeviceInfo.getUUID(mContext));
			jsonObj.put("osVersion", DeviceInfo.getReleaseVersion());
			jsonObj.put("source", "ANDROID");

			// The whole JSON text is embedded in a single-quoted JavaScript string literal for
			// LoginController.getPushUserInfo to parse; a JSONException here can only come from
			// the put calls above and is only printed.
			App.instance.webViewThread("javascript:LoginController.getPushUserInfo('" + jsonObj.toString() + "');");
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 发帖
	 */
	@JavascriptInterface
	public void RichEditor(String accessToken, String type, String id, String editType,
						   String uploadPicReqUrl, String publishReqUrl, String controllerSuccesFn) {
		// Only the "join_talk" edit type requires an id; the other edit types open the editor even
		// when id is null or empty.
		if ("join_talk".equals(editType) && (id == null || id.length() == 0)) {
			Toast.makeText(mContext, "参数异常", Toast.LENGTH_SHORT).show();
			return;
		}

		Intent intent = new Intent();
		intent.putExtra("accessToken", accessToken);
		intent.putExtra("type", type);
		intent.putExtra("id", id);
		intent.putExtra("editType", editType);
		intent.putExtra("uploadPicReqUrl", uploadPicReqUrl);
		intent.putExtra("publishReqUrl", publishReqUrl);
		intent.putExtra("controllerSuccesFn", controllerSuccesFn);
		// All seven arguments go to RichEditorActivity unchanged as string extras;
		// controllerSuccesFn is passed through as given for the editor to use.
		intent.setClass(mContext, RichEditorActivity.class);
		mContext.startActivity(intent);
	}

	/**
	 * 头条插屏
	 */
	@JavascriptInterface
	public void TTInteractionExpressAD(String codeId) {
		Intent intent = new Intent();
		intent.putExtra("codeId", codeId);
		intent.setClass(mContext, TTInteractionExpressADActivity.class);
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void fetchBannerAd(String adType, long bannerTime, String position, String posId) {
		// A null or empty position ignores the request; any value other than "top" or "bottom"
		// keeps gravity at 0.
		if (StringUtils.isEmpty(position)) {
			return;
		}
		int gravity = 0;
		if ("top".equals(position)) {
			gravity = Gravity.TOP;
		} else if ("bottom".equals(position)) {
			gravity = Gravity.BOTTOM;
		}

		if ("gdt".equals(adType)) {
			GDTUnifiedBanner gdtUnifiedBanner = new GDTUnifiedBanner();
			// These settings are static fields on GDTUnifiedBanner, so each call overwrites them
			// for the class as a whole before fetchAd runs; ad types other than "gdt" do nothing.
			GDTUnifiedBanner.mContext = mContext;
			GDTUnifiedBanner.posId = posId;
			GDTUnifiedBanner.bannerTime = bannerTime;
			GDTUnifiedBanner.gravity = gravity;
			gdtUnifiedBanner.fetchAd();
		}
	}

	/**
	 * 万普初始化
	 */
	@JavascriptInterface
	public void wanpu() {
		AppLog.d("adv", "万普接口");
		JsObjectManager.wanpu(mContext);

		// After JsObjectManager.wanpu, the splash screen is hidden and the page is told, for each
		// of three clients, whether it is installed as 1 or 0.
		App.instance.hideSplashScreen();

		App.instance.webViewThread("javascript:LoginController.setThirdInstallData('weixin','"+isThirdInstall("weixin")+"');");
		App.instance.webViewThread("javascript:LoginController.setThirdInstallData('qq','"+isThirdInstall("qq")+"');");
		App.instance.webViewThread("javascript:LoginController.setThirdInstallData('sina','"+isThirdInstall("sina")+"');");
	}

	/**
	 * Returns an int 1 or 0 rather than a boolean so the result drops straight into the JavaScript
	 * argument; an unknown type or any exception from the share API gives 0.
	 */
	private int isThirdInstall(String type) {
		int isInstall = 0;
		try {
			UMShareAPI api = UMShareAPI.get(mContext);
			if ("qq".equals(type) || "QQ".equals(type) || "qqpay".equals(type)) {
				isInstall = api.isInstall(mContext, SHARE_MEDIA.QQ) ? 1 : 0;
			} else if ("weixin".equals(type) || "weixinpay".equals(type)) {
				isInstall = api.isInstall(mContext, SHARE_MEDIA.WEIXIN) ? 1 : 0;
			} else if ("sina".equals(type)) {
				isInstall = api.isInstall(mContext, SHARE_MEDIA.SINA) ? 1 : 0;
			} else if ("alipay".equals(type)) {
				isInstall = api.isInstall(mContext, SHARE_MEDIA.ALIPAY) ? 1 : 0;
			}
		}
		catch (Exception e) {
			AppLog.e("zendevo", e.toString());
		}

		return isInstall;
	}

	/**
	 * 打开外部链接
	 */
	@JavascriptInterface
	public void webview(String url) {
		// Only the empty string is skipped; a null url still reaches JsObjectManager.webview.
		if (!"".equals(url)) {
			JsObjectManager.webview(mContext, url);
		}
	}

	/**
	 * 跳转到app的首页
	 */
	@JavascriptInterface
	public void gotoNativeH5(String js) throws ReflectUtils.ReflectException {
		// Pops the Activity stack back to the App activity first, so the script runs in the main
		// page's web view and not in a page stacked above it.
		ScreenUtils.popToActivityOfClass("com.zendevo.ticai.App");
		String url = "javascript:" + js;
		App.instance.webViewThread(url);
	}

	/**
	 * jsbridge 跳转到竞彩H5战绩页面
	 */
	@JavascriptInterface
	public void gotoTouchH5Zhanji(String js) throws ReflectUtils.ReflectException{
		// Finds the first live TouchWebViewActivity by matching its class name; if none is alive,
		// the script is dropped without any message.
		TouchWebViewActivity touchWebViewActivity = null;
		for (Activity activity : ApplicationUtils.getActivities()) {
			if (activity.getClass().toString().contains("com.zendevo.ticai.TouchWebViewActivity")) {
				touchWebViewActivity = (TouchWebViewActivity) activity;
				break;
			}
		}
		if (touchWebViewActivity != null) {
			String url = "javascript:" + js;
			touchWebViewActivity.webViewThread(url);
		}
	}

	/**
	 * 跳转到TouchWebViewActivity页面并记录该回调命令
	 * @param url 跳转目的url
	 * @param js 回调指令
	 */
	@JavascriptInterface
	public void pushTouchWebView(String url, String js) {
		// The callback script is queued in the shared App.touchViewCallbackList after the page is
		// opened; clearTouchWebCallbackToList empties it.
		JsObjectManager.pushTouchWebView(mContext, url);
		App.touchViewCallbackList.add(js);
	}

	@JavascriptInterface
	public void pushTouchWebViewList(String url, String js) {
		JsObjectManager.pushTouchWebViewList(mContext, url);
		App.touchViewCallbackList.add(js);
	}

	/**
	 * The single-argument overloads open the page without queuing any callback.
	 */
	@JavascriptInterface
	public void pushTouchWebViewList(String url) {
		JsObjectManager.pushTouchWebViewList(mContext, url);
	}

	@JavascriptInterface
	public void pushTouchWebView(String url) {
		JsObjectManager.pushTouchWebView(mContext, url);
	}

	@JavascriptInterface
	public void clearTouchWebCallbackToList() {
		App.touchViewCallbackList.clear();
	}

	/**
	 * 判断是否有WebViewActivity或者TouchWebViewActivity存活，如果全都不存在则执行H5指令
	 */
	@JavascriptInterface
	public void deviceBack(String js) throws ReflectUtils.ReflectException {
		// Collects live activities whose class name contains either string; the second test
		// matches any class name that contains "TouchWebViewActivity".
		List<Activity> webViewActivityList = new ArrayList<>();
		for (Activity activity : ApplicationUtils.getActivities()) {
			if (activity.getClass().toString().contains("com.zendevo.ticai.WebViewActivity")
				|| activity.getClass().toString().contains("TouchWebViewActivity")) {
				webViewActivityList.add(activity);
			}
		}
		// The script runs in the main web view only when no web view activity is stacked above it;
		// otherwise nothing is done here.
		if (webViewActivityList.size() == 0) {
			String url = "javascript:" + js;
			App.instance.webViewThread(url);
		}
	}

	@JavascriptInterface
	public void webview(String url, String backurl) {
		JsObjectManager.webview(mContext, url, backurl);
	}

	@JavascriptInterface
	public void payWebview(String url, String backurl, String myappUrl) {
		JsObjectManager.payWebview(mContext, url, backurl, myappUrl);
	}

	/**
	 * 系统默认浏览器打开
	 */
	@JavascriptInterface
	public void defWebview(String url) {
		Intent intent = new Intent();
		// The first Intent is replaced at once; ACTION_VIEW with the parsed URI lets the system
		// choose a handler, and startActivity throws ActivityNotFoundException when none exists.
		intent = new Intent(Intent.ACTION_VIEW);
		intent.setAction(Intent.ACTION_VIEW);
		intent.setData(Uri.parse(url));
		mContext.startActivity(intent);
	}

	/**
	 * 设置手势
	 */
	@JavascriptInterface
	public void setLock() {
		Intent i = new Intent(mContext, CreateGesturePasswordActivity.class);
		mContext.startActivity(i);
		mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	/**
	 * 是否设置手势密码
	 */
	@JavascriptInterface
	public boolean isLock() {
		// Answers the calling script synchronously with whether a gesture pattern is saved.
		return ZendevoApp.getInstance().getLockPatternUtils().savedPatternExists();
	}

	/**
	 * 传递是否登录
	 */
	@JavascriptInterface
	public void isLogin(int isLogin) {
		// Only the value 1 counts as logged in, and the unlock screen opens only when a gesture
		// pattern is saved; every other value does nothing.
		if (isLogin == 1) {
			if (ZendevoApp.getInstance().getLockPatternUtils().savedPatternExists()) {
				mContext.startActivity(new Intent(mContext, UnlockGesturePasswordActivity.class));
			}
		}
	}

	@JavascriptInterface
	public void notitleWebview(String url) {
		// As in webview, only the empty string is skipped.
		if (!"".equals(url)) {
			Intent intent = new Intent();
			intent.putExtra("url", url);
			intent.setClass(mContext, NoTitleWebViewActivity.class);
			mContext.startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	@JavascriptInterface
	public void avatar(String accessToken) {
		Intent intent = new Intent();
		intent.setClass(mContext, AvatarActivity.class);
		intent.putExtra("token", accessToken);
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void downloadApk(String downloadUrl) {
		new DownloadApk(mContext, downloadUrl);
	}

	/**
	 * 更新
	 */
	@JavascriptInterface
	public void appUpdate(String checkUpdateUrl) {
		new AppUpdate(mContext, checkUpdateUrl);
	}

	@JavascriptInterface
	public void pickerMutilPic(String accessToken, String fid, String versionNum, String codeVer, String channelId) {
		Intent intent = new Intent();
		intent.setClass(mContext, PublishActivity.class);
		intent.putExtra("access_token", accessToken);
		intent.putExtra("fid", fid);
		intent.putExtra("VersionNum", versionNum);
		intent.putExtra("CodeVer", codeVer);
		intent.putExtra("channelid", channelId);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@JavascriptInterface
	public void callPhone(String phoneNum) {
		if (phoneNum.equals("")) {
			Toast.makeText(mContext, "号码不能为空~", Toast.LENGTH_SHORT).show();
		} else {
			// ACTION_DIAL only opens the dialer with the number filled in and does not place the
			// call, so no call permission is needed.
			Intent toPhone = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
			mContext.startActivity(toPhone);
		}
	}

	/**
	 * H5启动QQ并加载好友资料
	 *
	 * @param qqNum QQ号
	 */
	@JavascriptInterface
	public void sendToQQ(String qqNum) {
		Intent intent = new Intent();
		intent.setClass(mContext, WPAActivity.class);
		intent.putExtra("qqNum", qqNum);
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void clipBord(String result) {
		// On SDK levels above 11, the text is set as the primary clip with the label "name".
		if (Build.VERSION.SDK_INT > 11) {
			// 得到剪贴板管理器
			ClipboardManager cmb = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setPrimaryClip(ClipData.newPlainText("name", result));
		} else {
			// 得到剪贴板管理器
			android.text.ClipboardManager cmb = (android.text.ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
			cmb.setText("");
		}
	}

	@JavascriptInterface
	public void startApp(String platform, String clipBord) {
		// The text is copied first so it is on the clipboard when the other app opens; for "qq"
		// the same string is also used as the QQ number. An unknown platform only copies.
		clipBord(clipBord);
		if ("weixin".equals(platform)) {
			Intent intent = new Intent();
			intent.setClass(mContext, StartAppActivity.class);
			intent.putExtra("packageName", "com.tencent.mm");
			intent.putExtra("tips", "没有安装微信客户端哦~");
			mContext.startActivity(intent);
		}
		if ("alipay".equals(platform)) {
			Intent intent = new Intent();
			intent.setClass(mContext, StartAppActivity.class);
			intent.putExtra("packageName", "com.eg.android.AlipayGphone");
			intent.putExtra("tips", "没有安装支付宝客户端哦~");
			mContext.startActivity(intent);
		}

		if ("qq".equals(platform)) {
			sendToQQ(clipBord);
		}
	}

	@JavascriptInterface
	public void clickEventObject(String event, String data) {
		JsObjectManager.clickEventObject(mContext, event, data);
	}

	@JavascriptInterface
	public void clickEvent(String event, String data) {
		JsObjectManager.clickEvent(mContext, event, data);
	}

	@JavascriptInterface
	public void clickEvent(String event) {
		JsObjectManager.clickEvent(mContext, event);
	}

	/**
	 * 检查客户端是否安装，并把结果回传给H5
	 */
	@JavascriptInterface
	public void isInstall(String platform, String itemId) {
		boolean isInstall = false;
		UMShareAPI api = UMShareAPI.get(mContext);
		// This overload accepts "QQ" and "qqpay" but not lowercase "qq", and has no Sina branch;
		// any platform that does not match reports false.
		if ("QQ".equals(platform) || "qqpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.QQ);
		} else if ("weixin".equals(platform) || "weixinpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.WEIXIN);
		} else if ("alipay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.ALIPAY);
		}
		// The boolean is written out as the text "true" or "false" inside the quoted JavaScript
		// arguments.
		App.instance.webViewThread("javascript:ProjectDetailsController.showProjectDetailsOpenSheet('" + platform + "','" + itemId + "','" + isInstall + "');");
	}

	@JavascriptInterface
	public void isInstall(String platform, String itemId, String callback) {
		boolean isInstall = false;
		UMShareAPI api = UMShareAPI.get(mContext);
		// Unlike the two-argument form, the page names its own callback function, and "alipay_h5"
		// and "alipay_app" are both checked against the Alipay client.
		if ("alipay_h5".equals(platform) || "alipay_app".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.ALIPAY);
		} else if ("qq".equals(platform) || "QQ".equals(platform) || "qqpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.QQ);
		} else if ("weixin".equals(platform) || "weixinpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.WEIXIN);
		} else if ("sina".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.SINA);
		}
		App.instance.webViewThread("javascript:" + callback + "('" + platform + "','" + itemId + "','" + isInstall + "');");
	}

	@JavascriptInterface
	public void nightMode(final int progress) {
		// Window attributes must be changed on the UI thread, and bridge calls do not arrive
		// there, so each branch posts its work with runOnUiThread. The value -1 selects system
		// brightness, 0 reapplies the last saved level, and any other value is a level out of 255.
		if (progress == -1) {// 使用系统亮度
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Constants.Ticai.PROGRESS_FLAG = -1;
					int systemBrightness = SystemBrightManager.getBrightness(mContext);
					SystemBrightManager.setBrightness(mContext, systemBrightness);
				}
			});
		} else if (progress == 0) {
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					Constants.Ticai.PROGRESS_FLAG = 0;
					WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
					// Reapplies the stored Constants.Ticai.PROGRESS without changing it, so a
					// level saved earlier by the last branch comes back.
					lp.screenBrightness = Constants.Ticai.PROGRESS / 255.0f;
					mContext.getWindow().setAttributes(lp);
				}
			});
		} else {
			mContext.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					WindowManager.LayoutParams lp = mContext.getWindow().getAttributes();
					// Maps the level to the 0 to 1 window brightness range; for example, 128 gives
					// 128 / 255 ≈ 0.502. The level is then saved as both PROGRESS and
					// PROGRESS_FLAG.
					lp.screenBrightness = progress / 255.0f;
					mContext.getWindow().setAttributes(lp);// 使修改生效
					Constants.Ticai.PROGRESS = progress;
					Constants.Ticai.PROGRESS_FLAG = progress;
				}
			});
		}
	}

	/**
	 * 关闭当前页面
	 */
	@JavascriptInterface
	public void closeWebView() {
		// The transition override is called after finish so the closing page slides out to the
		// right.
		mContext.finish();
		mContext.overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}

	@JavascriptInterface
	public void setUserID(String userID) {
		// Stored in "AppPref", the same file read by getPushUserInfo; apply writes to disk
		// asynchronously, but later reads in this process already see the value.
		SharedPreferences pref = mContext.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("userID", userID);
		editor.apply();
	}

	@JavascriptInterface
	public void setToken(String token) {
		SharedPreferences pref = mContext.getSharedPreferences("AppPref", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = pref.edit();
		editor.putString("token", token);
		editor.apply();
	}

	@JavascriptInterface
	public void uploadPic(String requestUrl, String accessToken, String type, String callback) {
		Intent intent = new Intent();
		intent.setClass(mContext, UploadPicActivity.class);
		intent.putExtra("access_token", accessToken);
		intent.putExtra("album_id", type);
		intent.putExtra("requestUrl", requestUrl);
		intent.putExtra("callback", callback);
		mContext.startActivity(intent);
	}

	/**
	 * 跳转到系统设置
	 */
	@JavascriptInterface
	public void gotoSetting() {
		Intent intent = new Intent(Settings.ACTION_SETTINGS);//系统设置
		mContext.startActivity(intent);
	}

	@JavascriptInterface
	public void downloadPic(String url) {
		HttpUtils http = new HttpUtils();
		// Each download gets a new file name from the current time in milliseconds, under a
		// "zendevo" folder in external storage.
		String target = Environment.getExternalStorageDirectory() + "/zendevo/" + System.currentTimeMillis() + ".jpg";
		http.download(url, target, true, true, new RequestCallBack<File>() {

			@Override
			public void onStart() {
				Log.d("zendevo", "conn...");
			}

			@Override
			public void onLoading(long total, long current, boolean isUploading) {
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				Toast.makeText(mContext, "图片已保存到" + Environment.getExternalStorageDirectory() + "/zendevo/", Toast.LENGTH_SHORT).show();
			}

			@Override
			public void onFailure(HttpException error, String msg) {
				Toast.makeText(mContext, "下载失败！", Toast.LENGTH_SHORT).show();
			}

		});
	}

	@JavascriptInterface
	public String isInstall(String platform) {
		boolean isInstall = false;
		UMShareAPI api = UMShareAPI.get(mContext);
		if ("qq".equals(platform) || "QQ".equals(platform) || "qqpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.QQ);
		} else if ("weixin".equals(platform) || "weixinpay".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.WEIXIN);
		} else if ("sina".equals(platform)) {
			isInstall = api.isInstall(mContext, SHARE_MEDIA.SINA);
		}
		return String.valueOf(isInstall);
	}

	@JavascriptInterface
	public void chooseMultiPic(String data) {
		Intent intent = new Intent();
		intent.setClass(mContext, ChooseMultiPicActivity.class);
		// The "choosePic" value "0" sets this apart from the upload methods below, which pass "1"
		// to the same Activity.
		intent.putExtra("choosePic", "0");
		intent.putExtra("paths", data);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@JavascriptInterface
	public void chooseMultiPicNew(String jsonObjectStr, String cb_str) {
		// Both the JSON text and the callback name must be non-empty; malformed JSON is printed
		// and no screen opens.
		if (!TextUtils.isEmpty(jsonObjectStr) && !TextUtils.isEmpty(cb_str)) {
			try {
				JSONObject jsonObject = new JSONObject(jsonObjectStr);
				// optInt gives 0 when "maxCount" is missing. The value is written to the static
				// CustomConstants.MAX_IMAGE_SIZE, so it stays in force for later pickers until
				// another call changes it.
				int maxCount = jsonObject.optInt("maxCount");
				CustomConstants.MAX_IMAGE_SIZE = maxCount;
				String path = jsonObject.optString("path");
				Intent intent = new Intent();
				intent.setClass(mContext, ChooseMultiPicActivity.class);
				intent.putExtra("choosePic", "0");
				intent.putExtra("paths", path);
				intent.putExtra("cb_str", cb_str);
				mContext.startActivity(intent);
				mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	}

	@JavascriptInterface
	public void uploadMultiPic(String rType, String request, String type, String typeid, String entity_type, String entity_id,
							   String entity_user, String messageid, String message, String paths, String os_version, String device_name,
							   String access_token, String idfa, String udid, String nowsignature, String app_id,
							   String channel, String VersionNum, String CodeVer) {
		Intent intent = new Intent();
		intent.setClass(mContext, ChooseMultiPicActivity.class);
		intent.putExtra("choosePic", "1");
		intent.putExtra("rType", rType);
		intent.putExtra("request", request);
		intent.putExtra("type", type);
		// The "typeid" argument is stored under the extra key "typeId"; every other argument keeps
		// its own name as the key.
		intent.putExtra("typeId", typeid);
		intent.putExtra("entity_type", entity_type);
		intent.putExtra("entity_id", entity_id);
		intent.putExtra("entity_user", entity_user);
		intent.putExtra("messageid", messageid);
		intent.putExtra("message", message);
		intent.putExtra("paths", paths);
		intent.putExtra("os_version", os_version);
		intent.putExtra("device_name", device_name);
		intent.putExtra("access_token", access_token);
		intent.putExtra("idfa", idfa);
		intent.putExtra("udid", udid);
		intent.putExtra("nowsignature", nowsignature);
		intent.putExtra("app_id", app_id);
		intent.putExtra("channel", channel);
		intent.putExtra("VersionNum", VersionNum);
		intent.putExtra("CodeVer", CodeVer);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@JavascriptInterface
	public void requestPostData(String request, String upload_pic_params, String cb_str) {
		// Nothing opens when request is null or empty; the other two values are forwarded even if
		// empty.
		if (!TextUtils.isEmpty(request)) {
			Intent intent = new Intent();
			intent.setClass(mContext, ChooseMultiPicActivity.class);
			intent.putExtra("choosePic", "1");
			intent.putExtra("request", request);
			intent.putExtra("upload_pic_params", upload_pic_params);
			intent.putExtra("cb_str", cb_str);
			mContext.startActivity(intent);
			mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
		}
	}

	@JavascriptInterface
	public void exit() {
		// Brings the home screen forward first, then System.exit ends the whole process, not just
		// this Activity.
		Intent i = new Intent(Intent.ACTION_MAIN);
		i.addCategory(Intent.CATEGORY_HOME);
		i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(i);
		System.exit(0);
	}

	@JavascriptInterface
	public int getDpi() {
		DisplayMetrics metric = new DisplayMetrics();
		// Returns the screen density in dots per inch directly to the script, for example 480 on
		// an xxhdpi screen.
		mContext.getWindowManager().getDefaultDisplay().getMetrics(metric);
		int density = metric.densityDpi;
		return density;
	}

	// 换图标
	@JavascriptInterface
	public void launchXIconWebViewActivity(String url) {
		LogUtils.e("LLLLCCCC", "URL->" + url);
		Intent intent = new Intent();
		intent.putExtra("url", url);
		// The "change_icon" flag opens TouchWebViewActivity in its icon-changing mode with the
		// given url.
		intent.putExtra("change_icon", true);
		intent.setClass(mContext, TouchWebViewActivity.class);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
	}

	@JavascriptInterface
	public void openPageOfWDL(String returnUrl, String jsonParam) {
		JsObjectManager.openPageOfWDL(mContext, returnUrl, jsonParam);
	}

	/**
	 * 启动竞彩页面
	 * @param backStr 点击返回按钮后，返回H5的功能指令
	 */
	@JavascriptInterface
	public void launchLotteryFootballPage(String backStr) {
		Log.d(TAG, "launchLotteryFootballPage: backStr = " + backStr);
		Intent intent = new Intent(mContext, LotteryFootballActivity.class);
		// The back command is passed under the extra key "lfp_backStr"; launchBjsPage uses "bjsp_"
		// keys instead.
		intent.putExtra("lfp_backStr", backStr);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
	}

	/**
	 * 启动北京单场页面
	 * @param backStr 点击返回按钮后，返回H5的功能指令
	 * @param playType 玩法
	 */
	@JavascriptInterface
	public void launchBjsPage(String backStr, int playType) {
		Log.d(TAG, "launchBjsPage: backStr = " + backStr + ", playType = " + playType);
		Intent intent = new Intent(mContext, BjsActivity.class);
		intent.putExtra("bjsp_backStr", backStr);
		intent.putExtra("bjsp_play_type", playType);
		mContext.startActivity(intent);
		mContext.overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
	}

	@JavascriptInterface
	public void setSuffix() {
		String url = "javascript:Global.setSuffix('" + "YOUR_APP_SUFFIX" + "');";
		App.instance.webViewThread(url);
	}

	@JavascriptInterface
	public void phoneCall(String phoneNum) {
		// Unlike callPhone, this checks for null too and silently ignores an empty number.
		if (phoneNum != null && !phoneNum.equals("")) {
			Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNum));
			mContext.startActivity(intent);
		}
	}

	/**
	 * Created lazily on the first granted getPosition call and reused by later calls.
	 */
	private BDMapUtils mBdMapUtils;

	/**
	 * 获取用户位置信息
	 * @param jsFunName 用于回调的js方法名
	 */
	@JavascriptInterface
	public void getPosition(final String jsFunName) {
		// Asks for fine location permission first; a denial calls the page callback with no
		// arguments, the same signal the page gets for a failed fix.
		XXPermissions.with(mContext).permission(Manifest.permission.ACCESS_FINE_LOCATION).request(new OnPermissionCallback() {
			@Override
			public void onGranted(List<String> permissions, boolean all) {
				LogUtils.e("LLLLLCCCCC", "同意了位置权限");
				if (mBdMapUtils == null) {
					mBdMapUtils = new BDMapUtils();
					LogUtils.e("LLLLLCCCCC", "mBdMapUtils");
				}
				mBdMapUtils.initLocation(mContext, new BDMapUtils.BDMapLocationListener() {
					@Override
					public void onReceiveLocation(BDLocation location) {
						LogUtils.e("LLLLLCCCCC", "获取定位");
						double latitude = location.getLatitude();
						double longitude = location.getLongitude();
						String province = location.getProvince();
						int code = location.getLocType();
						Log.d(TAG, "onReceiveLocation: latitude = " + latitude + ", longitude = " + longitude + ", code = " + code + ", province = " + province);
						// Only location types 61 and 161 send coordinates, as longitude, latitude
						// and province; every other type calls the callback with no arguments.
						if (code == 61 || code == 161) {
							App.instance.webViewThread("javascript:" + jsFunName + "('" + longitude + "','" + latitude + "','" + province + "');");
						} else {
							App.instance.webViewThread("javascript:" + jsFunName + "();");
						}
						// Stops and removes this listener after the first result, so each request
						// calls the page back at most once.
						mBdMapUtils.stopLocation();
						mBdMapUtils.destroyLocation(this);
					}
				});
				// Stopping before starting restarts a client that may still be running from an
				// earlier request.
				mBdMapUtils.stopLocation();
				mBdMapUtils.startLocation();
			}

			@Override
			public void onDenied(List<String> permissions, boolean never) {
				App.instance.webViewThread("javascript:" + jsFunName + "();");
			}
		});
	}

	@JavascriptInterface
	public void copyToClipboard(String content) {
		ClipboardManager manager = (ClipboardManager)mContext.getSystemService(Context.CLIPBOARD_SERVICE);
		// The clip label is null; only the text matters to apps that paste it.
		ClipData cd = ClipData.newPlainText(null, content);
		manager.setPrimaryClip(cd);
	}

	/**
	 * 提供给H5调用的方法
	 */
	@JavascriptInterface
	public void setBetInfo(String param) {
		Log.d(TAG, "setBetInfo: content = " + param);
		// setBetInfo and setWdlBetInfo feed the same listener with the raw string, so the receiver
		// cannot tell which one was called.
		if (betInfoListener != null) {
			betInfoListener.onBetInfo(param);
		}
	}

	/**
	 * 提供给H5调用的方法
	 */
	@JavascriptInterface
	public void setWdlBetInfo(String param) {
		Log.d(TAG, "setWdlBetInfo: content = " + param);
		if (betInfoListener != null) {
			betInfoListener.onBetInfo(param);
		}
	}

	/**
	 * Replaces the listener for every instance; passing null stops delivery.
	 */
	public static void setOnBetInfoListener(OnBetInfoListener listener) {
		betInfoListener = listener;
	}

	@JavascriptInterface
	public void setSessionLocalStorage(String param) {
		Log.d(TAG, "setSessionLocalStorage: content = " + param);
		// Overwrites any earlier value; nothing is persisted, so the value is lost when the
		// process ends.
		sessionLocalStorage = param;
	}

	@JavascriptInterface
	public void getSessionLocalStorage() throws ReflectUtils.ReflectException{
		TouchWebViewActivity activity = null;
		for (Activity a : ApplicationUtils.getActivities()) {
			if (a.getClass().toString().contains("com.zendevo.ticai.TouchWebViewActivity")) {
				activity = (TouchWebViewActivity) a;
				break;
			}
		}
		if (activity != null) {
			Log.d(TAG, "getSessionLocalStorage: 调用 = " + sessionLocalStorage);
			// JSONObject.quote wraps the text in double quotes and escapes quotes and backslashes,
			// so it becomes a valid JavaScript string literal; for example, a"b becomes "a\"b". It
			// is sent only when a TouchWebViewActivity is alive.
			String url = "javascript:window.$setCustomSessionLocalStorage(" + JSONObject.quote(sessionLocalStorage) + ");";
			activity.webViewThread(url);
		}
	}

	@JavascriptInterface
	public String getWebData(String key) {
		return "";
	}

	@JavascriptInterface
	public void showSharePop(String shareId) {
		new SharePopDialog(mContext, shareId).show();
	}

	/**
	 * 拉起小程序
	 * @param userName 小程序原始id
	 * @param pagePath 小程序页路径，路径携带的参数在此传入
	 * @param miniprogramType 0 正式版或已授权的体验版 1 测试版
	 */
	@JavascriptInterface
	public void launchWXMiniProgram(String userName, String pagePath, int miniprogramType) {
		// Uses WXAPP_ID here, unlike weixinLogin.
		IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, Constants.Ticai.WXAPP_ID);
		if (wxapi.isWXAppInstalled()) {
			WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
			req.userName = userName; // 填小程序原始id
			// When pagePath is empty, req.path stays unset and the mini program opens at its
			// default page.
			if (!TextUtils.isEmpty(pagePath)) {
				req.path = pagePath; // 拉启后的小程序页面地址
			}
			req.miniprogramType = miniprogramType;
			wxapi.sendReq(req);
		} else {
			Toast.makeText(mContext, "没有安装微信客户端哦~", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 拉起支付宝小程序
	 * @param url 小程序链接
	 */
	@JavascriptInterface
	public void launchAlipayMiniProgram(String url) {
		// Reuses the 1 or 0 result of isThirdInstall; an exception from the share API counts as
		// not installed, so the toast is shown.
		int isInstall = isThirdInstall("alipay");
		if (isInstall == 1) {
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
			mContext.startActivity(intent);
		} else {
			Toast.makeText(mContext, "没有安装支付宝客户端哦~", Toast.LENGTH_SHORT).show();
		}
	}

}
