// Stand-in for the GDT (Tencent) ad SDK (not served): interstitial. Nothing serves its ads here, so a
// load reports no ad and there is nothing to show.
package com.qq.e.ads.interstitial2;

import android.app.Activity;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;

public class UnifiedInterstitialAD {
    public static final int NO_AD = -1;
    private final String posId;
    private final UnifiedInterstitialADListener listener;

    public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
        this.posId = posId;
        this.listener = listener;
    }

    public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {
    }

    public void setVideoOption(VideoOption videoOption) {
    }

    public void loadAD() {
        listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
    }

    public void show() {
    }

    public void close() {
    }

    public void destroy() {
    }
}
