// Stand-in for the yd mediation SDK (not served): its preferences, in the app's SharedPreferences.
package com.yd.saas.config.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences prefs() {
        Context context = DeviceUtil.getContext();
        return context == null ? null : context.getSharedPreferences("yd_sdk", Context.MODE_PRIVATE);
    }

    public String getString(String key, String def) {
        SharedPreferences prefs = prefs();
        return prefs == null ? def : prefs.getString(key, def);
    }

    public void putString(String key, String value) {
        SharedPreferences prefs = prefs();
        if (prefs != null) prefs.edit().putString(key, value).apply();
    }
}
