// Stand-in for the yd mediation SDK (not served): log tags of its plug-ins.
package com.yd.saas.common.util;

public class CommConstant {
    public static String getClassTag(String network, Class<?> cls) {
        return "YdSDK-" + network + "-" + cls.getSimpleName();
    }
}
