// Stand-in for the Kuaishou ad SDK (not served): a loaded feed video ad (the stand-in loads none).
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;

import com.kwad.sdk.api.model.AdExposureFailedReason;

public interface KsDrawAd {
    interface AdInteractionListener {
        void onAdClicked();

        void onAdShow();

        void onVideoPlayStart();

        void onVideoPlayPause();

        void onVideoPlayResume();

        void onVideoPlayError();

        void onVideoPlayEnd();
    }

    int getECPM();

    void setBidEcpm(int winEcpm, int bidEcpm);

    void reportAdExposureFailed(int status, AdExposureFailedReason reason);

    View getDrawView(Context context);

    void setAdInteractionListener(AdInteractionListener listener);
}
