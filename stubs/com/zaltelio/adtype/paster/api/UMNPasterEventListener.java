// Stand-in for the zaltelio (UMN) ad SDK (not served): the app's listener of a paster (pre-roll) ad.
package com.zaltelio.adtype.paster.api;

public interface UMNPasterEventListener {
    void onAdExposure();

    void onAdClicked();

    void onAdClose();

    void onVideoStart();

    void onVideoPause();

    void onVideoResume();

    void onVideoProgressUpdate(int current, int duration);

    void onVideoCompleted();

    void onVideoError();
}
