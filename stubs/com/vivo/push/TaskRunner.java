// Stand-in for the vivo push SDK (not served): runs result callbacks on the main thread.
package com.vivo.push;

import android.os.Handler;
import android.os.Looper;

public class TaskRunner {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void post(Runnable runnable) {
        MAIN.post(runnable);
    }
}
