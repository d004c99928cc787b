// Stand-in for the Toutiao (Pangle) ad SDK (not served): the entry to its ad manager. Nothing serves
// its ads here, so every load reports no fill.
package com.bytedance.sdk.openadsdk;

public class TTAdSdk {
    private static final TTAdManager MANAGER = new TTAdManager();

    public static TTAdManager getAdManager() {
        return MANAGER;
    }
}
