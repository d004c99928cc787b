// Stand-in for the cat ad SDK's Ubix interstitial source (not served). Nothing serves its ads here, so
// a load reports no fill to its wrapper.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;

public class UbixInterActionAdImpl {
    private final ADMParams admParams;
    private final ADListener.ADInteractionAdListener listener;

    public UbixInterActionAdImpl(Activity activity, ADMParams admParams, ADListener.ADInteractionAdListener listener) {
        this.admParams = admParams;
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK answers after a network load.
     */
    public void loadAd() {
        listener.onADLoadedFail(0, "no fill for " + admParams.getSlotId());
    }

    public void destory() {
    }
}
