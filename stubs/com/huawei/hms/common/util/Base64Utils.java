// Stand-in for Huawei HMS base (not served): Base64 without line breaks.
package com.huawei.hms.common.util;

import android.util.Base64;

public class Base64Utils {
    public static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
