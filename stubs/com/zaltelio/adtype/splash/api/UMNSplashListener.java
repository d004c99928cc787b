// Stand-in for the zaltelio (UMN) ad SDK (not served): splash listener.
package com.zaltelio.adtype.splash.api;

import com.zaltelio.core.api.UMNError;

public interface UMNSplashListener {
    void onAdLoadSuccess(UMNSplashInfo info);

    void onError(UMNError error);

    void showError(UMNError error);

    void onAdExposure();

    void onAdClicked();

    void onAdDismiss(boolean skipped);
}
