// Stand-in for the maker's private easykit library (not served): the live activities, from ActivityThread.
package com.easykit.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ApplicationUtils {
    public static List<Activity> getActivities() throws ReflectUtils.ReflectException {
        List<Activity> list = new ArrayList<>();
        try {
            Object thread = Class.forName("android.app.ActivityThread")
                    .getMethod("currentActivityThread").invoke(null);
            Map<?, ?> records = (Map<?, ?>) ReflectUtils.getFieldValue(thread, "mActivities");
            for (Object record : records.values()) {
                Activity activity = (Activity) ReflectUtils.getFieldValue(record, "activity");
                if (activity != null) {
                    list.add(activity);
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new ReflectUtils.ReflectException(e);
        }
        return list;
    }
}
