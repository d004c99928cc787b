// Stand-in for the cat ad SDK (not served): the per-slot waterfall of ad sources, which the real SDK
// gets from its server. The stand-in has no server, so no slot has a configured source: every lookup
// answers null, and the wrappers try their default Ubix source only.
package com.cat.sdk.model;

import android.content.Context;

public class CatAd {
    private static CatAd instance;

    private CatAd() {
    }

    public static synchronized CatAd getInstance(Context context) {
        if (instance == null) {
            instance = new CatAd();
        }
        return instance;
    }

    public static SplashItem getSplashItem(CatAd catAd, String slotId, int level) {
        return null;
    }

    public static RewardItem getRewardItem(CatAd catAd, String slotId, int level) {
        return null;
    }

    public static InterItem getInterItem(CatAd catAd, String slotId, int level) {
        return null;
    }
}
