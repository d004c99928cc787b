/*
 * Receives push SDK callbacks: it logs registration, custom messages and dismissals, raises the
 * launcher badge count when a notification arrives, and on a tap reads a url from the
 * notification's JSON extras, returns to the App activity and loads that url in its WebView.
 * Command results with cmd 10000 carry a vendor channel token that is only logged with a readable
 * platform name. No state is kept between callbacks; the badge count is read back from BadgeUtils
 * each time.
 */
package com.zendevo.ticai.third;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import cn.jpush.android.api.CmdMessage;
import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageService;

import com.easykit.utils.BadgeUtils;
import com.easykit.utils.ReflectUtils;
import com.easykit.utils.ScreenUtils;
import com.zendevo.ticai.App;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description:实现极光推送的消息服务监听
 */
public class JGPushMessageService extends JPushMessageService {
    private static final String TAG = "JPushMessageService";

    @Override
    public void onRegister(Context context, String registrationId) {
        Log.d(TAG, "onRegister: registrationId = " + registrationId);
    }

    @Override
    public void onMessage(Context context, CustomMessage customMessage) {
        Log.d(TAG, "[onMessage] " + customMessage);
    }

    @Override
    public void onNotifyMessageArrived(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageArrived] " + notificationMessage);
        // The new count is the stored badge number plus one, so a badge showing 2 becomes 3; the
        // brand check below picks the vendor-specific setter.
        int number = BadgeUtils.getBadgeNum(context);
        number++;
        String deviceBrand = Build.BRAND;
        // Build.BRAND is compared case-insensitively, and brands matching none of these four get
        // no badge update.
        if ("HUAWEI".equalsIgnoreCase(deviceBrand)) {
            BadgeUtils.setHuaWeiBadgeNumber(context, number);
        } else if ("XIAOMI".equalsIgnoreCase(deviceBrand)) {
            BadgeUtils.setMiBadgeNumber(context, 1);
        } else if ("VIVO".equalsIgnoreCase(deviceBrand)) {
            BadgeUtils.setVivoBadgeNumber(context, number);
        } else if ("OPPO".equalsIgnoreCase(deviceBrand)) {
            BadgeUtils.setOppoBadgeNumber(context, number);
        }
    }

    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageOpened] " + notificationMessage);
        Log.d(TAG, "[onNotifyMessageOpened] " + notificationMessage.notificationExtras);
        try {
            // Notifications without extras are ignored, and extras that are not valid JSON end in
            // the catch below.
            if (TextUtils.isEmpty(notificationMessage.notificationExtras)) return;
            JSONObject jsonObject = new JSONObject(notificationMessage.notificationExtras);
            // optString does not throw for a missing key, so the catch only sees malformed JSON or
            // a reflection failure from the pop.
            String url = jsonObject.optString("url");
            // Activities above the App one are closed first, so the WebView that receives the url
            // is the one in front.
            ScreenUtils.popToActivityOfClass(App.class.getName());
            App.instance.getWebView().loadUrl(url);
        } catch (JSONException | ReflectUtils.ReflectException jsonException) {
            jsonException.printStackTrace();
        }
    }

    @Override
    public void onNotifyMessageDismiss(Context context, NotificationMessage notificationMessage) {
        Log.d(TAG, "[onNotifyMessageDismiss] " + notificationMessage);
    }

    @Override
    public void onCommandResult(Context context, CmdMessage cmdMessage) {
        // cmd 10000: token of a vendor push channel obtained
        if (cmdMessage != null && cmdMessage.cmd == 10000 && cmdMessage.extra != null) {
            // extra is a Bundle holding the token and a numeric platform code; the switch only
            // turns that code into a label for the log, and codes without a case, such as 7, get
            // the default label.
            String registrationId = cmdMessage.extra.getString("token");
            int platformCode = cmdMessage.extra.getInt("platform");
            String platform;
            switch (platformCode) {
                case 1:
                    platform = "小米";
                    break;
                case 2:
                    platform = "华为";
                    break;
                case 3:
                    platform = "魅族";
                    break;
                case 4:
                    platform = "OPPO";
                    break;
                case 5:
                    platform = "VIVO";
                    break;
                case 6:
                    platform = "ASUS";
                    break;
                case 8:
                    platform = "FCM";
                    break;
                default:
                    platform = "unkown";
                    break;
            }
            Log.e(TAG, "获取到 " + platform + " 的token:" + registrationId);
        }
    }
}
