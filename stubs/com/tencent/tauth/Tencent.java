// Stand-in for the Tencent QQ open SDK (not served): the privacy-consent switch.
package com.tencent.tauth;

public class Tencent {
    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}
