// Stand-in for the JPush SDK (not served). On the JVM the device never registers with the push
// server, so it has no registration id.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
