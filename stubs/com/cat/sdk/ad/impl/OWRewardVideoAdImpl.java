// Stand-in for the cat ad SDK's OneWay reward video source (not served). Nothing serves its ads here, so a load
// reports no fill to its wrapper.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;

public class OWRewardVideoAdImpl {
    private final String placeId;
    private final ADListener.ADRewardListener listener;

    public OWRewardVideoAdImpl(Activity activity, ADListener.ADRewardListener listener, String placeId) {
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
