// Stand-in for the zaltelio (UMN) ad SDK (not served): passes a paster ad's events to the app's
// listener; the reports the SDK sends its server (bid price, visibility) are only logged here.
package com.zaltelio.adtype.paster.common;

import android.util.Log;

import com.zaltelio.adtype.paster.api.UMNPasterEventListener;
import com.zaltelio.adtype.paster.custom.UMNCustomPasterAd;
import com.zaltelio.core.common.UMNNativeAd;
import com.zaltelio.utils.log.UMNLog;

public class PasterEventReporter {
    public UMNPasterEventListener eventListener;

    public void onExposure(UMNNativeAd ad, PasterAdInfo info, UMNCustomPasterAd customAd) {
        if (eventListener != null) eventListener.onAdExposure();
    }

    public void onClick(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onAdClicked();
    }

    public void onClose(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onAdClose();
    }

    public void onVideoStart(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onVideoStart();
    }

    public void onVideoPause(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onVideoPause();
    }

    public void onVideoResume(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onVideoResume();
    }

    public void onVideoProgress(UMNNativeAd ad, PasterAdInfo info, int current, int duration) {
        if (eventListener != null) eventListener.onVideoProgressUpdate(current, duration);
    }

    public void onVideoCompleted(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onVideoCompleted();
    }

    public void onVideoError(UMNNativeAd ad, PasterAdInfo info) {
        if (eventListener != null) eventListener.onVideoError();
    }

    public void reportBidPrice(String slotId, PasterAdInfo info) {
        Log.d(UMNLog.TAG, "bid price " + info.getBiddingEcpm() + " for " + slotId);
    }

    public void reportVisible(String slotId, PasterAdInfo info, boolean visible) {
        Log.d(UMNLog.TAG, "registered " + (visible ? "visible" : "hidden") + " for " + slotId);
    }
}
