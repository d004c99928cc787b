// Stand-in for the Beizi (Adhub) ad SDK (not served): init. Nothing serves its ads here, so every ad
// load reports no fill (code NO_FILL).
package com.beizi.fusion;

import android.content.Context;

public class BeiZis {
    public static final int NO_FILL = -1;

    public static void init(Context context, String appId, BeiZiCustomController customController) {
    }

    public static String getSdkVersion() {
        return "stand-in";
    }
}
