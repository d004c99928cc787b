/*
 * Static helpers that carry out app actions from plain string arguments. They share links or
 * images through the Umeng share SDK or through separate share activities, open login and web view
 * activities, record Umeng analytics events, and send a one-off device report whose reply goes
 * back to page script. The class keeps no state of its own. The only shared state it writes is
 * App.isWXShare, set before each direct share, and SharePicActivity.imgBase64Str, which carries an
 * image to that activity. Replies reach script only through App.loadUrl, using a javascript: URL
 * whose argument is quoted by toJsString.
 */
package com.zendevo.ticai;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.widget.Toast;

import com.easykit.utils.DeviceInfo;
import com.easykit.utils.MD5Utils;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.zendevo.ticai.rlog.AppLog;
import com.zendevo.ticai.third.OneClickLoginActivity;
import com.zendevo.ticai.third.SharePicActivity;
import com.zendevo.ticai.third.ThirdLoginActivity;
import com.zendevo.ticai.third.ThirdShareActivity;
import com.umeng.analytics.MobclickAgent;
import com.zendevo.commain.activity.DrawPrizeActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.HashMap;
import java.util.Map;

public class JsObjectManager {
    //页头分享
    public static void thirdShare(Activity activity, String type, String title, String content, String url, String img) {
        // type picks the route: "weixin" and "wxcircle" share directly through ShareAction, and
        // any other value, unknown names included, is passed unchanged to ThirdShareActivity. A
        // null type throws NullPointerException here.
        if (type.equals("weixin")) {
            //自定义第三方分享参数
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(activity, img));  //缩略图
            web.setDescription(content);//描述

            // The flag is set to true before every direct share, and this class never resets it.
            App.isWXShare = true;
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(web)
                    .share();
        } else if (type.equals("wxcircle")) {
            //自定义第三方分享参数
            UMWeb web = new UMWeb(url);
            web.setTitle(title);//标题
            web.setThumb(new UMImage(activity, img));  //缩略图
            web.setDescription(content);//描述

            App.isWXShare = true;
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(web)
                    .share();
        } else {
            // Every other platform goes through an intent that carries the raw strings. img
            // travels under the key imgUrl, so the receiving activity must read these exact key
            // names.
            Intent intent = new Intent(activity, ThirdShareActivity.class);
            intent.putExtra("platform", type);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            intent.putExtra("url", url);
            intent.putExtra("imgUrl", img);
            activity.startActivity(intent);
        }
    }

    /**
     * Shares an image given as Base64 text, which may carry a data-URI style prefix ending in a
     * comma.
     */
    public static void sharePic(Activity activity, String type, String title, String content,
                                 String base64Img) {

        // A null or empty image shows a toast and returns before type is looked at, so nothing is
        // shared and a null type does no harm here.
        if (base64Img == null || base64Img.length() == 0) {
            Toast.makeText(activity, "参数异常", Toast.LENGTH_SHORT).show();
            return;
        }

        if (type.equals("weixin")) {
            // Only the text after the first comma is decoded, so "prefix,PAYLOAD" decodes PAYLOAD.
            // With no comma, indexOf gives -1 and substring(0) keeps the whole string. Invalid
            // Base64 makes Base64.decode throw IllegalArgumentException, and nothing here catches
            // it.
            UMImage umi1 = new UMImage(activity,Base64.decode(base64Img.substring(base64Img.indexOf(",") + 1), Base64.DEFAULT));
            umi1.setTitle(title);
            umi1.setDescription(content);
            // The image serves as its own thumbnail.
            umi1.setThumb(umi1);
            //分享微信
            App.isWXShare = true;
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN)
                    .withMedia(umi1)
                    .share();
        } else if (type.equals("wxcircle")) {
            UMImage umi1 = new UMImage(activity,Base64.decode(base64Img.substring(base64Img.indexOf(",") + 1), Base64.DEFAULT));
            umi1.setTitle(title);
            umi1.setDescription(content);
            umi1.setThumb(umi1);
            //分享微信朋友圈
            App.isWXShare = true;
            new ShareAction(activity).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                    .withMedia(umi1)
                    .share();
        } else {
            // 分享到其他
            Intent intent = new Intent(activity, SharePicActivity.class);
            intent.putExtra("platform", type);
            intent.putExtra("title", title);
            intent.putExtra("content", content);
            // The image is passed through a static field, not an intent extra, so the full Base64
            // string never enters the Intent. It must be set before startActivity, and nothing
            // here clears it.
            SharePicActivity.imgBase64Str = base64Img;
            activity.startActivity(intent);
        }
    }

    //第三方登录
    public static void thirdLogin(Activity activity, String name) {
        Intent intent = new Intent();
        intent.setClass(activity, ThirdLoginActivity.class);
        // The provider name is forwarded unchanged, and it is the only extra.
        intent.putExtra("name", name);
        activity.startActivity(intent);
    }

    //一键登录
    public static void oneClickLogin(Activity activity, String mobile) {
        Intent intent = new Intent();
        intent.setClass(activity, OneClickLoginActivity.class);
        // The mobile argument is stored under the key "lastLoginType", not under a mobile key.
        intent.putExtra("lastLoginType", mobile);
        activity.startActivity(intent);
    }

    //万普统计
    public static void wanpu(Activity activity) {
        //帐号ID
        String user_id = Constants.Ticai.WPAPP_ID;
        //获取唯一设备号
        String udid = DeviceInfo.getUUID(activity);
        String imsi = DeviceInfo.getIMSI(activity);
        String net = DeviceInfo.getNetType(activity);
        //获取版本名
        String appVersion = DeviceInfo.getAppVersion(activity);
        //设备类型
        String deviceType = "Android";
        //获取设备型号
        String deviceName = DeviceInfo.getDeviceModel();
        //ro.build.version.release
        String osVersion = DeviceInfo.getReleaseVersion();
        //渠道号
        String channel = DeviceInfo.getChannel(activity);
        //获取BSSID
        WifiManager wifiManager = (WifiManager) activity.getSystemService(Context.WIFI_SERVICE);
        WifiInfo wifiInfo = wifiManager.getConnectionInfo() ;
        // getBSSID can return null, for example when no Wi-Fi is connected, and it is then
        // appended as the text "null".
        String bssid = wifiInfo.getBSSID();
        //获取mobileid
        TelephonyManager tm = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);
        // mobileid starts empty so the report still has a value when reading the number is
        // refused. The SecurityException is caught and only printed. A null from getLine1Number
        // also ends up as "null" in the URL.
        String mobileid = "";
        try {
            mobileid = tm.getLine1Number();
        } catch (SecurityException e) {
            e.printStackTrace();
        }

        //毫秒时间戳
        long time = System.currentTimeMillis();
        //校验码
        String sign = md5Sign(activity, appVersion, channel, udid, time);

        // Values are appended as they are, with no URL encoding. Only deviceName has its spaces
        // removed.
        StringBuffer sb = new StringBuffer();
        // Every parameter starts with &, so the base URL returned here must already contain a
        // query.
        sb.append(VolleyApi.getMethodUrl(VolleyApi.WP_URL));
        sb.append("&app_id=" + Constants.Ticai.WPAPP_ID);
        sb.append("&udid=" + udid);
        sb.append("&imsi=" + imsi);
        sb.append("&net=" + net);
        sb.append("&signature=" + sign);
        sb.append("&app_version=" + appVersion);
        sb.append("&device_type=" + deviceType);
        sb.append("&os_version=" + osVersion);
        sb.append("&channel=" + channel);
        sb.append("&user_id=" + user_id);
        sb.append("&v=" + time);
        sb.append("&bssid=" + bssid);
        sb.append("&mobileid=" + mobileid);
        sb.append("&firstsource=" + DeviceInfo.getFirstSource(activity));
        sb.append("&app_id=" + Constants.Ticai.WPAPP_ID);
        sb.append("&device_name=" + deviceName.replaceAll(" ",""));

        HttpUtils h = new HttpUtils();
        // The request runs asynchronously: wanpu returns before any reply arrives, and a failure
        // is ignored without a retry.
        h.send(HttpRequest.HttpMethod.GET, sb.toString(), new RequestCallBack<String>() {
            @Override
            public void onStart() {

            }

            @Override
            public void onLoading(long total, long current, boolean isUploading) {

            }

            @Override
            public void onSuccess(ResponseInfo<String> responseInfo) {
                // Only an App activity can receive the reply; for any other activity the response
                // is dropped. The body goes through toJsString, so it reaches handleFirstSource as
                // one quoted string argument.
                if (activity instanceof App) {
                    String script = "javascript:handleFirstSource(" + toJsString(responseInfo.result) + ")";
                    AppLog.d("app", script);
                    ((App) activity).loadUrl(script);
                }
            }

            @Override
            public void onFailure(HttpException e, String s) {
            }
        });
    }

    public static void webview(Activity activity, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(activity, WebViewActivity.class);
        activity.startActivity(intent);
        // overridePendingTransition must come right after startActivity to replace the default
        // transition with the slide.
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    public static void webview(Activity activity, String url, String type) {
        // Type "2" opens NoTitleWebViewActivity and is not forwarded. Any other value, null
        // included, opens WebViewActivity with type as an extra. Calling "2".equals keeps a null
        // type from throwing.
        if ("2".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.setClass(activity, NoTitleWebViewActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("type", type);
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    public static void pushTouchWebView(Activity activity, String url) {
        Intent intent = new Intent();
        intent.putExtra("url", url);
        intent.setClass(activity, TouchWebViewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    /**
     * Opens the same activity as pushTouchWebView. The only difference is the extra key: urlList
     * holds one string, whose format the receiving activity defines.
     */
    public static void pushTouchWebViewList(Activity activity, String urlList) {
        Intent intent = new Intent();
        intent.putExtra("urlList", urlList);
        intent.setClass(activity, TouchWebViewActivity.class);
        activity.startActivity(intent);
        activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
    }

    //type为2时打开无标题页面，否则打开带标题页面，并传递scheme
    public static void payWebview(Activity activity, String url, String type, String scheme) {
        // scheme is forwarded on both paths. type is forwarded only on the titled path, as in
        // webview.
        if ("2".equals(type)) {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("scheme", scheme);
            intent.setClass(activity, NoTitleWebViewActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        } else {
            Intent intent = new Intent();
            intent.putExtra("url", url);
            intent.putExtra("type", type);
            intent.putExtra("scheme", scheme);
            intent.setClass(activity, WebViewActivity.class);
            activity.startActivity(intent);
            activity.overridePendingTransition(R.anim.push_left_in, R.anim.push_left_out);
        }
    }

    private static String toJsString(String value) {
        String s = String.valueOf(value);
        StringBuilder sb = new StringBuilder("'");
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            if ((c >= 'a' && c <= 'z') || (c >= 'A' && c <= 'Z') || (c >= '0' && c <= '9')) {
                sb.append(c);
            } else {
                // %04x gives four lowercase hex digits. A surrogate pair is escaped as two units,
                // which JavaScript reads back as one character.
                sb.append(String.format("\\u%04x", (int) c));
            }
        }
        return sb.append('\'').toString();
    }

    private static String md5Sign(Context rContext, String appVersion, String channel, String udid, Long dValue) {
        String appId = Constants.Ticai.WPAPP_ID;

        // substring(10, 30) needs encode to return at least 30 characters, or it throws
        // StringIndexOutOfBoundsException.
        String salt = MD5Utils.encode(MD5Utils.encode(appId).substring(10, 30));
        // dValue is joined in as decimal digits. The result is characters 8 to 27 of this hash, a
        // 20-character string.
        String str = MD5Utils.encode(appId + appVersion + channel + udid + dValue + salt);
        String rst = str.substring(8, 28);
        return rst;
    }

    //统计事件带参数
    public static void clickEventObject(Context mContext, String id, String value) {

        try {
            Map<String, Object> map = new HashMap<>();
            // Only the first two colon-separated parts are used. "k:v:x" records k=v, while "k",
            // "k:" and ":v" leave the map empty, and the event is still sent with no attributes.
            String[] strArr = value.split(":");
            if (strArr.length >= 2) {
                String k = strArr[0];
                String v = strArr[1];
                if (k.length() > 0 && v.length() > 0) {
                    map.put(k, v);
                }
            }

            // Any exception, including the NullPointerException from a null value, is swallowed,
            // so recording an event never fails for the caller.
            MobclickAgent.onEventObject(mContext, id, map);
        } catch (Exception e) {
        }
    }

    //统计事件带标签
    public static void clickEvent(Context mContext, String id, String value) {

        try {
            // Analytics failures are swallowed, so a failed event never reaches the caller.
            MobclickAgent.onEvent(mContext, id, value);
        } catch (Exception e) {
        }
    }

    //统计事件
    public static void clickEvent(Context mContext, String id) {

        try {
            MobclickAgent.onEvent(mContext, id);
        } catch (Exception e) {
        }
    }

    //打开开奖页面
    public static void openPageOfWDL(Activity context, String lotteryNo, String update) {
        Intent intent = new Intent();
        // num is always 20.
        intent.putExtra("num", 20);
        // lotteryNo and update are added only when they are non-null, non-empty and not the text
        // "undefined", which is how a JavaScript undefined arrives as a string. Otherwise the
        // extra is left out.
        if (lotteryNo != null && !(lotteryNo.isEmpty()) && !(lotteryNo.equals("undefined"))) {
            intent.putExtra("lotteryNo", lotteryNo);
        }

        if (update != null && !(update.isEmpty()) && !(update.equals("undefined"))) {
            intent.putExtra("update", update);
        }

        intent.setClass(context, DrawPrizeActivity.class);
        context.startActivity(intent);
        // This screen uses a fade instead of the slide the web view methods use.
        context.overridePendingTransition(R.anim.push_fade_in, R.anim.push_fade_out);
    }
}
