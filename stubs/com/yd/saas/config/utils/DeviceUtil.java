// Stand-in for the yd mediation SDK (not served): device facts and the app's privacy switches. IMEI and
// MAC are not readable by apps on current Android, so they are empty.
package com.yd.saas.config.utils;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.provider.Settings;

import com.yd.saas.base.bean.PMControlBean;

public class DeviceUtil {
    public static boolean isCanUseLocation = true;
    public static boolean isCanUseIMEI = true;
    public static boolean isCanUseMac = true;
    public static boolean isCanUseAndroid = true;
    public static boolean isCanUseSensor = true;
    public static boolean enableCollectAppInstallStatus = true;
    public static boolean personalizedState = true;
    public static boolean deviceHasAccelerometerSensor;
    public static PMControlBean controlBean;
    private static Context context;

    public static void init(Context ctx) {
        context = ctx.getApplicationContext();
        SensorManager sensors = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        deviceHasAccelerometerSensor = sensors != null && sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
    }

    public static Context getContext() {
        return context;
    }

    public static String getImei() {
        return "";
    }

    public static String getMacAddress() {
        return "";
    }

    public static String getAndroidID() {
        if (context == null || !isCanUseAndroid) return "";
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public static String getUserAgent() {
        return System.getProperty("http.agent", "");
    }

    public static int dip2px(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
