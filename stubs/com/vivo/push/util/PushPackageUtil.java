// Stand-in for the vivo push SDK (not served): which package holds the push connection.
package com.vivo.push.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.vivo.push.model.PushPackage;

public class PushPackageUtil {
    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("com.vivo.push.cache", Context.MODE_PRIVATE);
    }

    public static PushPackage getCurrentPushPackage(Context context) {
        String name = prefs(context).getString("push_package", null);
        return name == null ? null : new PushPackage(name);
    }

    public static void setCurrentPushPackage(Context context, String packageName) {
        prefs(context).edit().putString("push_package", packageName).commit();
    }
}
