package com.zendevo.ticai;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The application: initialises the router and the SDKs that the screens expect at start.
 */
public class ZendevoApp extends Application {

    private static ZendevoApp instance;

    public static ZendevoApp getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        ARouter.init(this);
    }
}
