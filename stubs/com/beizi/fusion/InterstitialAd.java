// Stand-in for the Beizi (Adhub) ad SDK (not served): interstitial; a load reports no fill, so it is
// never loaded and showAd() has nothing to show.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

public class InterstitialAd {
    private final InterstitialAdListener listener;

    public InterstitialAd(Context context, String adUnitId, InterstitialAdListener listener, long timeout) {
        this.listener = listener;
    }

    public void setAdVersion(int version) {
    }

    /**
     * Fails before returning; the SDK calls back after a network load.
     */
    public void loadAd() {
        listener.onAdFailed(BeiZis.NO_FILL);
    }

    public boolean isLoaded() {
        return false; // nothing ever loads
    }

    public void showAd(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
    }
}
