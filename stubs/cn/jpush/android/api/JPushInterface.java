// Stand-in for the JPush SDK (not served): the device never registers with the push server here.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static String getRegistrationID(Context context) {
        return "";
    }
}
