/*
 * Sets up process-wide state once at start. It records itself as the static instance and builds
 * the one LockPatternUtils that the gesture screens share through getInstance. It then initialises
 * MMKV, ARouter and xUtils, and registers ForegroundTracker for activity lifecycle callbacks.
 */
package com.zendevo.ticai;

import android.app.Application;

import app.lifecycle.ForegroundTracker;

import com.alibaba.android.arouter.launcher.ARouter;
import com.tencent.mmkv.MMKV;
import com.zendevo.ticai.lockpattern.LockPatternUtils;

import org.xutils.x;

/**
 * The application: initialises the router and the SDKs that the screens expect at start.
 */
public class ZendevoApp extends Application {

    private static ZendevoApp instance;
    private LockPatternUtils mLockPatternUtils;

    /**
     * Null until onCreate has run; every gesture screen reaches the shared LockPatternUtils
     * through this.
     */
    public static ZendevoApp getInstance() {
        return instance;
    }

    public LockPatternUtils getLockPatternUtils() {
        return mLockPatternUtils;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        mLockPatternUtils = new LockPatternUtils(this);
        // the native screens keep their settings and the session in MMKV (CacheStore)
        MMKV.initialize(this);
        ARouter.init(this);
        // xUtils 3 carries the APK download (DownloadApk)
        x.Ext.init(this);
        registerActivityLifecycleCallbacks(new ForegroundTracker());
    }
}
