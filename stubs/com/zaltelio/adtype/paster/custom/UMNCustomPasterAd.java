// Stand-in for the zaltelio (UMN) ad SDK (not served): base of a network's paster ad, which the SDK
// wraps in UMNPasterAdBean. The network-specific parts are abstract; the stand-in loads none.
package com.zaltelio.adtype.paster.custom;

import android.view.View;
import android.view.ViewGroup;

import com.zaltelio.adtype.paster.api.UMNPasterAdView;
import com.zaltelio.adtype.paster.api.UMNPasterEventListener;
import com.zaltelio.adtype.paster.api.UMNPasterMaterial;
import com.zaltelio.core.bean.UMNNativeExtraInfo;

public abstract class UMNCustomPasterAd {
    private UMNPasterEventListener eventListener;
    /** the app's view of a self-drawn ad */
    protected ViewGroup rootView;

    public abstract UMNPasterMaterial getMaterial();

    public abstract View getAdMediaView();

    public abstract void regist(UMNPasterAdView parentView, UMNNativeExtraInfo info);

    public abstract int getAdsBidPrice();

    public abstract boolean isValid();

    public abstract int getVideoCurrentPosition();

    public abstract void onPause();

    public abstract void onResume();

    public abstract void pauseVideo();

    public abstract void resumeVideo();

    public abstract void setVideoMute(boolean mute);

    public abstract void destroy();

    /** The app's own container for the ad, if it gives one. */
    public ViewGroup getCustomAdContainer() {
        return null;
    }

    /** True when the network handles the close view itself. */
    public boolean checkHasCloseViewListener() {
        return false;
    }

    public void setNativeEventListener(UMNPasterEventListener listener) {
        this.eventListener = listener;
    }

    public void setRootView(ViewGroup rootView) {
        this.rootView = rootView;
    }

    public void clear(UMNPasterAdView adView) {
        if (adView != null) {
            adView.removeAllViews();
        }
    }

    /** The user closed the ad. */
    public void notifyAdDislikeClick() {
        if (eventListener != null) {
            eventListener.onAdClose();
        }
    }
}
