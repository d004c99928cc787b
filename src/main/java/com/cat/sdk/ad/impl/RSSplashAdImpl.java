/*
 * Wraps a second splash ad SDK behind the same ADSplashAdListener callbacks. loadAd builds a slot
 * configuration, creates the ad, attaches a listener and starts loading. Showing waits for a
 * render success event, not a load success event; load success only notifies the SDK of the
 * winning price. Load and render failures both reach onADLoadedFail, with different codes.
 */
package com.cat.sdk.ad.impl;

import android.app.Activity;
import android.widget.FrameLayout;

import cn.vlion.ad.inland.core.config.VlionAdError;
import cn.vlion.ad.inland.core.config.VlionSlotConfig;
import cn.vlion.ad.inland.core.splash.VlionSplashAd;
import cn.vlion.ad.inland.core.splash.VlionSplashListener;

import com.cat.sdk.ad.ADListener;
import com.cat.sdk.utils.DeveloperLog;

public class RSSplashAdImpl {
    protected long fetchDelay;
    protected FrameLayout mViewGroup;
    private Activity mActivity;
    protected String placeId;
    private ADListener.ADSplashAdListener listener;
    private VlionSplashAd vlionSplashAd = null;
    private Long sec = 0L;
    private String tag = "RsSplash";

    public RSSplashAdImpl(Activity activity, String placeId, FrameLayout mViewGroup,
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
        // The requested size is fixed at 1080 by 1920 no matter how large mViewGroup really is.
        VlionSlotConfig slotConfig = new VlionSlotConfig.Builder()
                .setSlotID(placeId)//广告位ID
                .setSize(1080.0F, 1920.0F)//广告期望大小
                .setTolerateTime(3.0F)//容忍超时时间, 单位秒
                .setImageScale(3)
                .build();

        vlionSplashAd = new VlionSplashAd(mActivity, slotConfig);
        // The listener is attached after the ad is built and before loadAd, so no load callback
        // can arrive without a handler.
        VlionSplashListener splashListener = new VlionSplashListener() {
            @Override
            public void onAdLoadSuccess(double price) {
                DeveloperLog.LogE(tag, "onAdLoadSuccess");
                // The bid price is not forwarded to the app; the ad is only shown later, in
                // onAdRenderSuccess.
                vlionSplashAd.notifyWinPrice();
            }

            @Override
            public void onAdLoadFailure(VlionAdError vlionAdError) {
                String err = "onAdLoadFailure";
                DeveloperLog.LogE(tag, err + ":i=0&i=" + vlionAdError);
                // Code 0 means the ad failed to load, while onAdRenderFailure uses 1, so the
                // caller can tell the two stages apart.
                listener.onADLoadedFail(0, vlionAdError + "");
            }

            @Override
            public void onAdRenderSuccess() {
                DeveloperLog.LogE(tag, "onAdRenderSuccess");
                // The ad is shown before success and show are reported, mirroring the other splash
                // adapters.
                vlionSplashAd.showAd(mViewGroup);
                listener.onADLoadSuccess();
                listener.onADShow();
            }

            @Override
            public void onAdRenderFailure(VlionAdError vlionAdError) {
                DeveloperLog.LogE(tag, "onAdRenderFailure");
                listener.onADLoadedFail(1, vlionAdError + "");
            }

            @Override
            public void onAdExposure() {
                DeveloperLog.LogE(tag, "onAdExposure");
            }

            @Override
            public void onAdClick() {
                DeveloperLog.LogE(tag, "onAdClick");
                listener.onADClick();
            }

            @Override
            public void onAdClose() {
                DeveloperLog.LogE(tag, "onAdClose");
                listener.onADClose();
            }
        };

        vlionSplashAd.setVlionSplashListener(splashListener);
        vlionSplashAd.loadAd();
    }

    public void destory() {
        // Only the reference is cleared and the SDK is not called; each loadAd builds a fresh ad
        // anyway.
        if (vlionSplashAd != null) {
            vlionSplashAd = null;
        }
    }

}
