// Stand-in for the cat ad SDK (not served): its developer log.
package com.cat.sdk.utils;

import android.util.Log;

public class DeveloperLog {
    public static void LogE(String tag, String msg) {
        Log.e(tag, msg);
    }
}
