// Stand-in for the Tencent QQ open SDK (not served): the privacy-consent switch.
package com.tencent.tauth;

public class Tencent {
    /**
     * Empty in this stub; the Tencent SDK records the user's consent.
     */
    public static void setIsPermissionGranted(boolean granted) {
    }
}
