package com.umeng.analytics;

import android.content.Context;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Test-only stand-in for Umeng's MobclickAgent (umsdk common 9.5.6), ahead of the AAR's class on
 * the test class path. The served class carries no stack map frames in a class file of version 51,
 * so the JVM's verifier rejects it ("Expecting a stackmap frame") the first time a page sends a
 * statistics event (StatsEvents), which the slip pages do on nearly every tap. This one keeps the
 * public static surface and records the events instead of sending them.
 */
public class MobclickAgent {

    /** "eventId" or "eventId:value" / "eventId:{map}", in the order sent. */
    public static final List<String> EVENTS = Collections.synchronizedList(new ArrayList<>());

    public enum PageMode { AUTO, MANUAL, LEGACY_AUTO, LEGACY_MANUAL }

    public enum EScenarioType { E_UM_NORMAL, E_DUM_NORMAL }

    public static void setLocation(double latitude, double longitude) {}

    public static void setLatencyWindow(long millis) {}

    public static void enableEncrypt(boolean enable) {}

    public static void setCatchUncaughtExceptions(boolean enable) {}

    public static void setSecret(Context context, String secret) {}

    public static void setSessionContinueMillis(long millis) {}

    public static void setCheckDevice(boolean check) {}

    public static void setPageCollectionMode(PageMode mode) {}

    public static void onPageStart(String page) {}

    public static void onPageEnd(String page) {}

    public static void setDebugMode(boolean debug) {}

    public static void onPause(Context context) {}

    public static void onResume(Context context) {}

    public static void reportError(Context context, String error) {}

    public static void reportError(Context context, Throwable error) {}

    public static void onEvent(Context context, String eventId) {
        EVENTS.add(eventId);
    }

    public static void onEvent(Context context, String eventId, String value) {
        EVENTS.add(eventId + ":" + value);
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        EVENTS.add(eventId + ":" + map);
    }

    public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
        EVENTS.add(eventId + ":" + map);
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        EVENTS.add(eventId + ":" + map + ":" + value);
    }

    public static void onKillProcess(Context context) {}

    public static void onProfileSignIn(String id) {}

    public static void onProfileSignIn(String provider, String id) {}

    public static void onProfileSignOff() {}

    public static void setFirstLaunchEvent(Context context, List<String> events) {}

    public static void registerPreProperties(Context context, JSONObject properties) {}

    public static void unregisterPreProperty(Context context, String name) {}

    public static void clearPreProperties(Context context) {}

    public static JSONObject getPreProperties(Context context) {
        return new JSONObject();
    }

    public static void disable() {}
}
