// Stand-in for the maker's private easykit library (not served): the H5 bundle's code version.
package com.easykit.utils;

import android.content.Context;

public class VersionUtils {
    public static String getCurrentCodeVersion(Context context) {
        return DeviceInfo.getPageValue(context, "CodeVer");
    }
}
