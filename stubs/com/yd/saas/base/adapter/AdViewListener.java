// Stand-in for the yd mediation SDK (not served): the app's listener for one ad request.
package com.yd.saas.base.adapter;

import com.yd.saas.config.exception.YdError;

public interface AdViewListener {
    void onAdFailed(YdError error);

    default void onAdLoaded() {
    }

    default void onAdShow() {
    }

    default void onAdClick() {
    }

    default void onAdClose() {
    }

    default void onVideoCompleted() {
    }

    default void onReward() {
    }
}
