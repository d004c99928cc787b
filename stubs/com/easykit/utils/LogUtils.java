// Stand-in for the maker's private easykit library (not served): logging.
package com.easykit.utils;

import android.util.Log;

public class LogUtils {
    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
