// Stand-in for the Kuaishou ad SDK (not served): a loaded splash ad (the stand-in loads none).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsSplashScreenAd {
    interface SplashScreenAdInteractionListener {
        void onAdClicked();

        void onAdShowError(int code, String msg);

        void onAdShowStart();

        void onAdShowEnd();

        void onSkippedAd();

        void onDownloadTipsDialogShow();

        void onDownloadTipsDialogDismiss();

        void onDownloadTipsDialogCancel();
    }

    int getECPM();

    void setBidEcpm(int winEcpm, int bidEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);

    View getView(Context context, SplashScreenAdInteractionListener listener);
}
