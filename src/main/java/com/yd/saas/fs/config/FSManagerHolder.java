/*
 * Initializes the FissionSdk through a singleton and passes the single outcome to every caller
 * that asked while that initialization was pending. init builds a FissionConfig from the app id,
 * the token, the debug flag, a runtime that supplies device identifiers, a mini-program listener
 * that only logs, and a sensitivity controller that mirrors the DeviceUtil and OaidUtils
 * permission flags. Callers that arrive during an in-flight init are queued in callbacksList. SDK
 * success, SDK failure and a thrown exception all end in disposeResult, which runs the queue,
 * clears it and lets a later call retry after a failure. Once isInit is true, further calls get
 * true at once without touching the SDK.
 */
package com.yd.saas.fs.config;

import android.content.Context;
import android.util.Log;

import com.yd.saas.common.util.CommConstant;
import com.yd.saas.common.util.feature.Consumer;
import com.yd.saas.config.utils.DeviceUtil;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.saas.config.utils.OaidUtils;
import com.zm.fissionsdk.api.FissionConfig;
import com.zm.fissionsdk.api.FissionSdk;
import com.zm.fissionsdk.api.FissionSensitivityController;
import com.zm.fissionsdk.api.interfaces.IFissionLoginListener;
import com.zm.fissionsdk.api.interfaces.IFissionRuntime;
import com.zm.fissionsdk.api.interfaces.IFissionWxMiniProgramListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public class FSManagerHolder {
    private final String TAG = CommConstant.getClassTag("FS", FSManagerHolder.class);
    /**
     * Callbacks waiting on the current initialization. init creates the list lazily and
     * disposeResult empties it after each outcome, so each registration is invoked at most once.
     */
    private List<Consumer<Boolean>> callbacksList;
    /**
     * Set only in the SDK success callback. Once true, init returns early and reports success
     * synchronously.
     */
    public boolean isInit = false;
    /**
     * Marks an initialization in flight. The first init call that reaches the SDK sets it, and
     * disposeResult resets it, so queued callers do not start a second SDK init.
     */
    private AtomicBoolean isInitStart = new AtomicBoolean(false);

    /**
     * Supplies the runtime values the SDK asks for. Carrier, device type and network type are
     * fixed constants and location is zero. Identifiers come from DeviceUtil and OaidUtils at the
     * moment the SDK calls each getter, not when this object is built.
     */
    private IFissionRuntime getFissionRuntime() {
        return new IFissionRuntime() {
            @Override
            public int getCarrier() {
                return 1;
            }

            @Override
            public int getDeviceType() {
                return 1;
            }

            @Override
            public double getLatitude() {
                // Zero coordinates match the sensitivity controller, which denies location access.
                return 0;
            }

            @Override
            public double getLongitude() {
                return 0;
            }

            @Override
            public int getNetworkType() {
                return 2;
            }

            @Override
            public String getUid() {
                return "";
            }

            @Override
            public String getImei() {
                return DeviceUtil.getImei();
            }

            @Override
            public String getMac() {
                return DeviceUtil.getMacAddress();
            }

            @Override
            public String getAndroidId() {
                return DeviceUtil.getAndroidID();
            }

            @Override
            public String getOAid() {
                return OaidUtils.getOaid();
            }

            @Override
            public boolean isLogin() {
                // Reports a logged-in user regardless of the app's real state.
                return true;
            }

            @Override
            public void toLogin(IFissionLoginListener loginListener) {
                // Defers to the interface's default toLogin implementation.
                IFissionRuntime.super.toLogin(loginListener);
            }
        };
    }

    /**
     * Mini-program and business-view launch requests from the SDK are only logged at error level;
     * nothing is opened from here.
     */
    private IFissionWxMiniProgramListener getWechatMiniProgramListener() {
        return new IFissionWxMiniProgramListener() {
            @Override
            public void onLaunchWechatMinProgram(String userName, String path, String miniprogramType) {
                Log.e(TAG, "onLaunchWechatMinProgram userName:" + userName + " path:" + path + " ,ext:" + miniprogramType);
            }

            @Override
            public void onLaunchWxOpenBusinessView(String businessType, String extInfo) {
                Log.e(TAG, "onLaunchWxOpenBusinessView businessType:" + businessType + " extInfo:" + extInfo);
            }
        };
    }

    /**
     * Builds the SDK's permission gate from the host's collection flags. Android ID, OAID, phone
     * state and app list each follow their own flag, network state follows the MAC flag, and
     * location is always denied.
     */
    private FissionSensitivityController getSensitivityController() {
        return new FissionSensitivityController.Builder()
                .setCanGetAndroidId(DeviceUtil.isCanUseAndroid)
                .setCanGetOaid(OaidUtils.isIsCanUseOAID())
                .setCanGetLocation(false)
                .setCanReadPhoneState(DeviceUtil.isCanUseIMEI)
                .setCanGetNetworkState(DeviceUtil.isCanUseMac)
                .setCanGetAppList(DeviceUtil.enableCollectAppInstallStatus)
                .build();
    }

    /**
     * Initialization-on-demand holder: INSTANCE is created when Holder is first loaded, and JVM
     * class loading ensures that happens once.
     */
    public static FSManagerHolder getInstance() {
        return FSManagerHolder.Holder.INSTANCE;
    }

    public static final class Holder {
        private static final FSManagerHolder INSTANCE = new FSManagerHolder();

        private Holder() {
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the holder.
     */
    private FSManagerHolder() {

    }

    /**
     * Delivers one result to every queued callback, skipping null entries, then clears the queue
     * and resets isInitStart so a later init can try again. A null list, meaning init has never
     * run, makes this a no-op. Because the method is synchronized, two outcomes serialize, and the
     * second finds an empty list.
     */
    public synchronized void disposeResult(boolean result) {
        if (callbacksList == null) return;
        int size = callbacksList.size();
        for (int i = 0; i < size; i++) {
            Consumer<Boolean> consumer = callbacksList.get(i);
            if (consumer != null) {
                consumer.accept(result);
            }
        }
        callbacksList.clear();
        isInitStart.set(false);
    }

    /**
     * Starts SDK initialization or joins one already in progress. A null callback is allowed and
     * is simply not registered. For example, if two calls arrive before the SDK answers, the first
     * sets isInitStart and calls FissionSdk.init, the second only queues its callback, and on
     * onSuccess both receive true.
     */
    public void init(Context context, String gdId, String token, Consumer<Boolean> callback) {
        try {
            if (isInit) {
                if (callback != null) {
                    callback.accept(true);
                }
                return;
            }
            if (callbacksList == null) {
                callbacksList = new ArrayList<>();
            }
            if (isInitStart.get()) {
                if (callback != null) {
                    callbacksList.add(callback);
                }
                return;
            }
            // Set before the SDK call so that callers arriving during the asynchronous init join
            // the queue instead of starting another one.
            isInitStart.set(true);
            if (callback != null) {
                callbacksList.add(callback);
            }
            // The permission flags, personalization state and user agent are read once while the
            // config is built. Only the runtime's identifier getters are evaluated later.
            FissionConfig fissionConfig = new FissionConfig.Builder()
                    .setToken(token)
                    .setAppId(gdId)
                    .setDebug(LogcatUtil.isDebug)
                    .setAllowShowNotification(true)
                    .setShowDownloadToast(true)
                    .setFissionRuntime(getFissionRuntime())
                    .setWxMiniProgramListener(getWechatMiniProgramListener())
                    .setSensitivityController(getSensitivityController())
                    .addGlobalConfig("userAgent", DeviceUtil.getUserAgent())
                    .addGlobalConfig("personalRecommend", DeviceUtil.personalizedState)
                    .addGlobalConfig("sensorEnable", DeviceUtil.isCanUseSensor)
                    .setSupportMultiProcess(true)
                    .build();
            FissionSdk.init(context, fissionConfig, new FissionSdk.InitCallback() {
                @Override
                public void onSuccess() {
                    LogcatUtil.d(TAG, "init success");
                    // isInit is set before dispatch, so a callback that calls init again gets true
                    // immediately.
                    isInit = true;
                    disposeResult(true);
                }

                @Override
                public void onFailed(int i, String s) {
                    Log.e(TAG, "onFailed code:" + i + " msg:" + s);
                    disposeResult(false);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            LogcatUtil.d(TAG, "init fail" + e.getMessage());
            // A synchronous exception, for example from the builder or FissionSdk.init, ends the
            // attempt like an SDK failure so that queued callers are not left waiting.
            disposeResult(false);
        }

    }
}
