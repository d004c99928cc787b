// Stand-in for the zaltelio (UMN) ad SDK (not served): splash ad. Nothing serves its ads here, so a
// load reports no fill.
package com.zaltelio.adtype.splash.api;

import android.app.Activity;
import android.view.ViewGroup;

import com.zaltelio.core.api.UMNError;

public class UMNSplashAd {
    private final UMNSplashParams params;
    private final UMNSplashListener listener;

    public UMNSplashAd(Activity activity, UMNSplashParams params, UMNSplashListener listener) {
        this.params = params;
        this.listener = listener;
    }

    public void loadAd() {
        listener.onError(new UMNError(UMNError.NO_FILL, "no fill for " + params.getSlotId()));
    }

    public void show(ViewGroup container) {
    }

    public void destroy() {
    }
}
