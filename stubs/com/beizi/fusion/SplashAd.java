// Stand-in for the Beizi (Adhub) ad SDK (not served): splash ad; a load reports no fill.
package com.beizi.fusion;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class SplashAd {
    private final AdListener listener;

    public SplashAd(Context context, View skipView, String adUnitId, AdListener listener, long timeout) {
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK answers after a network load.
     */
    public void loadAd(float widthDp, float heightDp) {
        listener.onAdFailedToLoad(BeiZis.NO_FILL);
    }

    public int getECPM() {
        return 0;
    }

    public void show(ViewGroup container) {
    }

    public void cancel(Context context) {
    }
}
