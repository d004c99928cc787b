// Stand-in for the zaltelio (UMN) ad SDK (not served): reward video. Nothing serves its ads here, so a
// load reports no fill; no video plays and no reward is verified.
package com.zaltelio.adtype.reward.api;

import android.app.Activity;

import com.zaltelio.core.api.UMNError;

public class UMNRewardAd {
    private final UMNRewardParams params;
    private final UMNRewardListener listener;

    public UMNRewardAd(Activity activity, UMNRewardParams params, UMNRewardListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(new UMNError(UMNError.NO_FILL, "no fill for " + params.getSlotId()));
    }

    public void show(Activity activity) {
    }

    public void destroy() {
    }
}
