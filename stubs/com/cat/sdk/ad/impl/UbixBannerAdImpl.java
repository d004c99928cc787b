// Stand-in for the cat ad SDK's Ubix banner source (not served). Nothing serves its ads here, so a
// load reports no fill to the app's listener.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADBannerAd;
import com.cat.sdk.ad.ADMParams;

public class UbixBannerAdImpl {
    private final ADMParams admParams;
    private final ADBannerAd.ADBannerAdListener listener;

    public UbixBannerAdImpl(Activity activity, ADMParams admParams, ADBannerAd.ADBannerAdListener listener) {
        this.admParams = admParams;
        this.listener = listener;
    }

    /**
     * Both callbacks fire before returning; the SDK fails only after loading.
     */
    public void loadAd() {
        listener.onADLoadStart();
        listener.onADLoadedFail(0, "no fill for " + admParams.getSlotId());
    }

    public void destroy() {
    }
}
