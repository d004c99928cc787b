/*
 * Wraps a splash ad from the same SDK family as the rewarded adapter behind ADSplashAdListener.
 * The constructor takes the container, the size and a translated slot ID from ADMParams. loadAd
 * records a start time, builds the request and the ad with its listener, and starts loading. On
 * load success the ad is drawn into the container, then load success and show are reported. Click
 * and dismiss are forwarded, load errors report code 0 and show errors report code 1, and destory
 * releases the ad if one exists.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.ad.ADMParams;
import com.cat.sdk.utils.DeveloperLog;
import com.zaltelio.adtype.splash.api.UMNSplashAd;
import com.zaltelio.adtype.splash.api.UMNSplashInfo;
import com.zaltelio.adtype.splash.api.UMNSplashListener;
import com.zaltelio.adtype.splash.api.UMNSplashParams;
import com.zaltelio.core.api.UMNError;

public class UbixSplashAdImpl {
    protected long fetchDelay;
    protected FrameLayout mViewGroup;
    private Activity mActivity;
    protected String placeId;
    private ADListener.ADSplashAdListener listener;
    private ADMParams admParams;
    private UMNSplashAd ubixSplashAd = null;
    /**
     * Epoch-millisecond start of the latest loadAd, used only to log the time until exposure.
     */
    private Long sec = 0L;
    private String tag = "UbixSplash";

    public UbixSplashAdImpl(Activity activity, ADMParams admParams, ADListener.ADSplashAdListener listener) {
        this.mActivity = activity;
        this.admParams = admParams;
        // admParams must be non-null with a non-null slot ID, because initSlotId calls equals on
        // it.
        this.placeId = initSlotId(admParams.getSlotId());
        this.mViewGroup = admParams.getLayout();
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId);
        sec = System.currentTimeMillis();
        // The expected height and width come from admParams, not from the container's measured
        // size.
        UMNSplashParams splashParams = new UMNSplashParams.Builder()
                .setSlotId(placeId)
                .setSplashHeight(admParams.getHeight())
                .setSplashWidth(admParams.getWidth())
                .build();
        UMNSplashListener splashListener = new UMNSplashListener() {
            @Override
            public void onAdExposure() {
                // Logs the time since loadAd began; started at 5000 and exposed at 6200, it logs
                // sec=1200.
                DeveloperLog.LogE(tag, "onAdExposure" + "&sec=" + (System.currentTimeMillis() - sec));
            }

            @Override
            public void onAdClicked() {
                DeveloperLog.LogE(tag, "onAdClicked");
                listener.onADClick();
            }

            @Override
            public void onAdLoadSuccess(UMNSplashInfo umnSplashInfo) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // The ad is shown before the listener hears of success, so onADShow follows an
                // actual show call.
                ubixSplashAd.show(mViewGroup);
                listener.onADLoadSuccess();
                listener.onADShow();
            }

            @Override
            public void onAdDismiss(boolean b) {
                DeveloperLog.LogE(tag, "onAdDismiss");
                listener.onADClose();
            }

            @Override
            public void onError(UMNError umnError) {
                String err = "onError";
                DeveloperLog.LogE(tag, err + ":s=" + umnError + "&i=" + umnError);
                // Code 0 marks a failure to load.
                listener.onADLoadedFail(0, umnError + "");
            }

            @Override
            public void showError(UMNError umnError) {
                String err = "showError";
                DeveloperLog.LogE(tag, err + ":s=" + umnError + "&i=" + umnError);
                // Code 1 marks a failure to show a loaded ad, so the caller can tell it apart from
                // a load failure.
                listener.onADLoadedFail(1, umnError + "");
            }
        };
        ubixSplashAd = new UMNSplashAd(mActivity, splashParams, splashListener);
        ubixSplashAd.loadAd();
    }

    public void destory() {
        if (ubixSplashAd != null) {
            ubixSplashAd.destroy();
        }
    }

    /**
     * Maps nine known incoming slot IDs to the IDs this SDK expects. The match is an exact string
     * comparison, so leading zeros count, and any other ID is returned unchanged.
     */
    private String initSlotId(String placeId) {
        if (placeId.equals("733321200700393")) {
            placeId = "15000960";
        } else if (placeId.equals("884893491595388")) {
            placeId = "15000961";
        } else if (placeId.equals("064505500718585")) {
            placeId = "15000962";
        } else if (placeId.equals("116558741234968")) {
            placeId = "15000963";
        } else if (placeId.equals("746993924423863")) {
            placeId = "15000964";
        } else if (placeId.equals("719816699418471")) {
            placeId = "15000965";
        } else if (placeId.equals("034178148333984")) {
            placeId = "15000966";
        } else if (placeId.equals("968037350576999")) {
            placeId = "15000967";
        } else if (placeId.equals("186364925353148")) {
            placeId = "15000968";
        }
        return placeId;
    }
}
