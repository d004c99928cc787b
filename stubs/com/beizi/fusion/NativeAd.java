// Stand-in for the Beizi (Adhub) ad SDK (not served): template native ad; a load reports no fill.
package com.beizi.fusion;

import android.content.Context;

public class NativeAd {
    private final NativeAdListener listener;

    public NativeAd(Context context, String adUnitId, NativeAdListener listener, long timeout, int adVersion) {
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK answers after loading.
     */
    public void loadAd(float widthDp, float heightDp) {
        listener.onAdFailed(BeiZis.NO_FILL);
    }

    public int getECPM() {
        return 0;
    }

    public void destroy() {
    }
}
