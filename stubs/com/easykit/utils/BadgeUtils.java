// Stand-in for the maker's private easykit library (not served): the launcher badge count, handed to each vendor's launcher.
package com.easykit.utils;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public class BadgeUtils {
    private static final String PREFS = "easykit_badge";

    public static int getBadgeNum(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getInt("num", 0);
    }

    private static void save(Context context, int number) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putInt("num", number).apply();
    }

    private static String launcherClass(Context context) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        ComponentName component = launch == null ? null : launch.getComponent();
        return component == null ? "" : component.getClassName();
    }

    public static void setHuaWeiBadgeNumber(Context context, int number) {
        save(context, number);
        Bundle extra = new Bundle();
        extra.putString("package", context.getPackageName());
        extra.putString("class", launcherClass(context));
        extra.putInt("badgenumber", number);
        try {
            context.getContentResolver().call(Uri.parse("content://com.huawei.android.launcher.settings/badge/"),
                    "change_badge", null, extra);
        } catch (Exception e) {
            // not a Huawei launcher
        }
    }

    public static void setMiBadgeNumber(Context context, int number) {
        // MIUI reads the count from the notification itself; the app only keeps it.
        save(context, number);
    }

    public static void setVivoBadgeNumber(Context context, int number) {
        save(context, number);
        Intent intent = new Intent("launcher.action.CHANGE_APPLICATION_NOTIFICATION_NUM");
        intent.putExtra("packageName", context.getPackageName());
        intent.putExtra("className", launcherClass(context));
        intent.putExtra("notificationNum", number);
        context.sendBroadcast(intent);
    }

    public static void setOppoBadgeNumber(Context context, int number) {
        save(context, number);
        Bundle extra = new Bundle();
        extra.putInt("app_badge_count", number);
        try {
            context.getContentResolver().call(Uri.parse("content://com.android.badge/badge"),
                    "setAppBadgeCount", null, extra);
        } catch (Exception e) {
            // not an OPPO launcher
        }
    }
}
