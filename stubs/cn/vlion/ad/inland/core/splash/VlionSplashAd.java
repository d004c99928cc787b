// Stand-in for the Vlion ad SDK (not served): splash ad. Nothing serves its ads here, so a load
// reports no fill.
package cn.vlion.ad.inland.core.splash;

import android.content.Context;
import android.view.ViewGroup;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;

public class VlionSplashAd {
    public static final int NO_FILL = -1;
    private final VlionSlotConfig config;
    private VlionSplashListener listener;

    public VlionSplashAd(Context context, VlionSlotConfig config) {
        this.config = config;
    }

    public void setVlionSplashListener(VlionSplashListener listener) {
        this.listener = listener;
    }

    /**
     * Fails before returning, silently with no listener; the SDK answers after a network load.
     */
    public void loadAd() {
        if (listener != null) {
            listener.onAdLoadFailure(new VlionAdError(NO_FILL, "no fill for " + config.getSlotID()));
        }
    }

    public void notifyWinPrice() {
    }

    public void showAd(ViewGroup container) {
    }
}
