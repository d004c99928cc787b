// Stand-in for the cat ad SDK's Vlion reward video source (not served). Nothing serves its ads here, so a load
// reports no fill to its wrapper.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;

public class RSRewardVideoAdImpl {
    private final String placeId;
    private final ADListener.ADRewardListener listener;

    public RSRewardVideoAdImpl(Activity activity, ADListener.ADRewardListener listener, String placeId) {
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
