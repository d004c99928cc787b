// Stand-in for the cat ad SDK's Ubix template native source (not served). Nothing serves its ads
// here, so a load reports no fill to the app's listener.
package com.cat.sdk.ad.impl;

import android.app.Activity;

import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.ad.ADNativeExpressAd;

public class UbixNativExpressAdImpl {
    private final ADMParams admParams;
    private final ADNativeExpressAd.NativeExpressAdListener listener;

    public UbixNativExpressAdImpl(Activity activity, ADMParams admParams, ADNativeExpressAd.NativeExpressAdListener listener) {
        this.admParams = admParams;
        this.listener = listener;
    }

    /**
     * Both callbacks fire before returning; the SDK reports failure only after loading.
     */
    public void loadAd() {
        listener.onADLoadStart();
        listener.onADLoadedFail(0, "no fill for " + admParams.getSlotId());
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void destroy() {
    }
}
