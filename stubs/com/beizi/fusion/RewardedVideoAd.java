// Stand-in for the Beizi (Adhub) ad SDK (not served): reward video; a load reports no fill, so no
// video plays and no reward is granted.
package com.beizi.fusion;

import android.app.Activity;
import android.content.Context;

public class RewardedVideoAd {
    private final RewardedVideoAdListener listener;

    public RewardedVideoAd(Context context, String adUnitId, RewardedVideoAdListener listener, long timeout, int adVersion) {
        this.listener = listener;
    }

    /**
     * Fails before returning; the SDK calls back after a network load.
     */
    public void loadAd() {
        listener.onRewardedVideoAdFailedToLoad(BeiZis.NO_FILL);
    }

    public boolean isLoaded() {
        return false; // nothing ever loads
    }

    public void showAd(Activity activity) {
    }

    public int getECPM() {
        return 0;
    }
}
