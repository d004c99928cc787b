/*
 * Starts the ADJgSdk once per process for all adapters, using the static sInit flag that they
 * share. The flag is set only by the SDK's asynchronous success callback.
 */
package com.yd.saas.jg.config;

import android.content.Context;

import cn.jiguang.jgssp.ADJgSdk;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.listener.ADJgInitListener;

import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.OaidUtils;

public class JGAdManagerHolder {
    public static boolean sInit;

    public static void init(Context context, String appId){

        // Until onSuccess arrives, every call starts init again. A failure resets the flag to
        // false, so the next call retries.
        if (sInit) {
            return;
        }
        // The appId comes from the caller and debug mode follows LogcatUtil.isDebug. The privacy
        // and permission switches are all enabled.
        ADJgSdk.getInstance().init(context, new ADJgInitConfig.Builder()
                .appId(appId) //开发者自己媒体绑定的AppId
                .debug(LogcatUtil.isDebug)
                .agreePrivacyStrategy(true)
                .isCanUseLocation(true) //进行广告投放是否可以使用用户地理位置
                .isCanUsePhoneState(true) //是否可以去获取手机设备的IMEI
                .isCanReadInstallList(true) //是否可以读取安装应用列表
                .isCanUseReadWriteExternal(true) //是否可以使用外部读写
                .filterThirdQuestion(false)
                .build(), new ADJgInitListener() {
            @Override
            public void onFailed(String msg) {
                sInit = false;
                LogcatUtil.d("YdSDK-JG:", msg);
            }

            @Override
            public void onSuccess() {
                sInit = true;
            }
        });
        LogcatUtil.d("YdSDK-JG", "init finish, oaid: " + OaidUtils.getOaid());

    }
}
