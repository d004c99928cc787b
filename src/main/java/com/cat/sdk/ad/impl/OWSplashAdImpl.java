/*
 * Wraps a third-party splash ad so its events reach the app's ADListener.ADSplashAdListener.
 * loadAd records a start time, builds the splash ad with a listener and starts loading. When the
 * ad is ready, the listener draws it into the supplied container and then reports load success and
 * show, in that order. Errors, finish and click events go to the same listener, and destory
 * releases the ad object if loadAd created one.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.utils.DeveloperLog;

import mobi.oneway.export.Ad.OWSplashAd;
import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashAdImpl {
    protected long fetchDelay;
    protected FrameLayout mViewGroup;
    private Activity mActivity;
    protected String placeId;
    private ADListener.ADSplashAdListener listener;
    private OWSplashAd owSplashAd = null;
    /**
     * Epoch-millisecond start time of the latest loadAd, used only in the show log; a load started
     * at 1000 and shown at 1800 logs sec=800.
     */
    private Long sec = 0L;
    private String tag = "OwSplash";

    public OWSplashAdImpl(Activity activity, String placeId, FrameLayout mViewGroup,
                          ADListener.ADSplashAdListener listener, long fetchDelay) {
        this.mActivity = activity;
        this.placeId = placeId;
        this.mViewGroup = mViewGroup;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void loadAd() {
        DeveloperLog.LogE(tag, "start load ad placeId = " + placeId);
        sec = System.currentTimeMillis();
        OWSplashAdListener splasListener = new OWSplashAdListener() {
            @Override
            public void onAdReady() {
                DeveloperLog.LogE(tag, "onAdReady");
                // The ad is drawn into mViewGroup before the listener is notified, so onADShow is
                // reported only after the show call was made.
                owSplashAd.showSplashAd(mViewGroup);
                listener.onADLoadSuccess();
                listener.onADShow();
            }

            @Override
            public void onAdShow() {
                DeveloperLog.LogE(tag, "onAdShow" + "&sec=" + (System.currentTimeMillis() - sec));
            }

            @Override
            public void onAdError(OnewaySdkError onewaySdkError, String s) {
                DeveloperLog.LogE(tag, "onAdError" + ":s=" + onewaySdkError + "&i=" + s);
                // Code 0 marks a load-stage failure, and only the SDK's message string is passed
                // on, not the error enum.
                listener.onADLoadedFail(0, s);
            }

            @Override
            public void onAdFinish() {
                DeveloperLog.LogE(tag, "onAdFinish");
                listener.onADClose();
            }

            @Override
            public void onAdClick() {
                DeveloperLog.LogE(tag, "onAdClick");
                listener.onADClick();
            }
        };
        owSplashAd = new OWSplashAd(mActivity, placeId, splasListener);
        owSplashAd.loadSplashAd();
    }

    public void destory() {
        // Guards against destory being called before loadAd, when no ad object exists yet.
        if (owSplashAd != null) {
            owSplashAd.destory();
        }
    }

}
