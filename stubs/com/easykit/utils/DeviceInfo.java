// Stand-in for the maker's private easykit library (not served): facts about the device, the app and its H5 bundle.
package com.easykit.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.telephony.TelephonyManager;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DeviceInfo {
    private static final String PREFS = "easykit_device";
    /** The H5 bundle's start page, whose config holds the page values (CodeVer:'...', ...). */
    private static final String START_PAGE = "www/index.html";

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getReleaseVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** An id made on first use and kept for the life of the install. */
    public static String getUUID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String uuid = prefs.getString("uuid", null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            prefs.edit().putString("uuid", uuid).apply();
        }
        return uuid;
    }

    public static String getIMSI(Context context) {
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imsi = tm == null ? null : tm.getSubscriberId();
            return imsi == null ? "" : imsi;
        } catch (SecurityException e) {
            return "";
        }
    }

    public static boolean isNetWorkConnected(Context context) {
        return capabilities(context) != null;
    }

    public static String getNetType(Context context) {
        NetworkCapabilities caps = capabilities(context);
        if (caps == null) {
            return "none";
        }
        return caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ? "wifi" : "mobile";
    }

    private static NetworkCapabilities capabilities(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getNetworkCapabilities(cm.getActiveNetwork());
    }

    /** The install channel, from the manifest's UMENG_CHANNEL meta-data. */
    public static String getChannel(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Object channel = info.metaData == null ? null : info.metaData.get("UMENG_CHANNEL");
            return channel == null ? "" : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** The channel of the first install, kept across updates from other channels. */
    public static String getFirstSource(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String source = prefs.getString("firstsource", null);
        if (source == null) {
            source = getChannel(context);
            prefs.edit().putString("firstsource", source).apply();
        }
        return source;
    }

    /** A value of the start page's config, e.g. CodeVer:'20240101', or "" when it has none. */
    public static String getPageValue(Context context, String key) {
        try (InputStream in = context.getAssets().open(START_PAGE);
             Scanner scanner = new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            Matcher m = Pattern.compile(Pattern.quote(key) + ":\\s*'(.*?)'").matcher(scanner.hasNext() ? scanner.next() : "");
            return m.find() ? m.group(1) : "";
        } catch (Exception e) {
            return "";
        }
    }

    public static void WriteUpdateInfo(Object info) {
    }
}
