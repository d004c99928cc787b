// Stand-in for the Kuaishou ad SDK (not served): init and the load manager. Nothing serves its ads
// here, so every load reports no fill.
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {
    private static final KsLoadManager LOAD_MANAGER = new KsLoadManager();
    /**
     * Always true with no setup; the real SDK initializes itself here.
     */
    public static boolean init(Context context, String id) {
        return true;
    }

    public static KsLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }

    public static String getSDKVersion() {
        return "stand-in";
    }
}
