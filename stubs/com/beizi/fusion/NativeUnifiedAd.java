// Stand-in for the Beizi (Adhub) ad SDK (not served): self-rendered native ad; a load reports no fill.
package com.beizi.fusion;

import android.content.Context;

public class NativeUnifiedAd {
    private final NativeUnifiedAdListener listener;

    public NativeUnifiedAd(Context context, String adUnitId, NativeUnifiedAdListener listener, long timeout, int adVersion) {
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK answers after loading.
     */
    public void loadAd() {
        listener.onAdFailed(BeiZis.NO_FILL);
    }

    public void destroy() {
    }
}
