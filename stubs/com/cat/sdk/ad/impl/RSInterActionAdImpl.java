// Stand-in for the cat ad SDK's Vlion interstitial source (not served). Nothing serves its ads here, so a load
// reports no fill to its wrapper.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;

public class RSInterActionAdImpl {
    private final String placeId;
    private final ADListener.ADInteractionAdListener listener;

    public RSInterActionAdImpl(Activity activity, String placeId, ADListener.ADInteractionAdListener listener) {
        this.placeId = placeId;
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK answers after a network load.
     */
    public void loadAd() {
        listener.onADLoadedFail(0, "no fill for " + placeId);
    }

    public void destory() {
    }
}
