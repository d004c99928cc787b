// Stand-in for the yd mediation SDK (not served): its log, written only in debug mode.
package com.yd.saas.config.utils;

import android.util.Log;

public class LogcatUtil {
    public static boolean isDebug;

    public static void d(String tag, String msg) {
        if (isDebug) Log.d(tag, msg);
    }

    public static void e(String tag, String msg) {
        if (isDebug) Log.e(tag, msg);
    }
}
