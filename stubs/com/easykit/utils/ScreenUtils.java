// Stand-in for the maker's private easykit library (not served): activity stack helpers.
package com.easykit.utils;

import android.app.Activity;

public class ScreenUtils {
    /** Finishes every live activity except those of the named class, which come to the top. */
    public static void popToActivityOfClass(String className) throws ReflectUtils.ReflectException {
        for (Activity activity : ApplicationUtils.getActivities()) {
            if (!activity.getClass().getName().equals(className)) {
                activity.finish();
            }
        }
    }
}
