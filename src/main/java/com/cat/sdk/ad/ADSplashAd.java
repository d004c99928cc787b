/*
 * Loads a splash ad by trying the slot's ad sources in level order, showing it in the container
 * stored in ADMParams. loadAD gets a SplashItem for the current level from CatAd and starts the
 * Ubix, ow or rs implementation that its SC names. Each implementation reports back here, where
 * events are logged and passed to the caller's listener when it is non-null. A failure triggers a
 * lookup of the next level and a new source, and the caller hears of the failure only when CatAd
 * returns no item. The level and sec fields are shared between the first attempt and the retries.
 */
package com.cat.sdk.ad;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.cat.sdk.ad.impl.OWSplashAdImpl;
import com.cat.sdk.ad.impl.RSSplashAdImpl;
import com.cat.sdk.ad.impl.UbixSplashAdImpl;
import com.cat.sdk.model.CatAd;
import com.cat.sdk.model.SplashItem;
import com.cat.sdk.utils.DeveloperLog;

public class ADSplashAd implements ADListener.ADSplashAdListener {
    private int level = 1;
    private Long sec = 0L;
    private String tag = "ADSplashAd";
    private Activity mActivity;
    private ADMParams admParams;

    /**
     * Passed only to the ow and rs sources. It is 0 unless the five-argument constructor is used.
     */
    private long fetchDelay;
    private ADSplashAdListener listener;


    private UbixSplashAdImpl ubixSplashAd;
    private OWSplashAdImpl owSplashAd;
    private RSSplashAdImpl rsSplashAd;


    /**
     * The container comes from admParams.getLayout(), so params built without a layout give the ow
     * and rs sources, and getmViewGroup, a null container.
     */
    public ADSplashAd(Activity act, ADMParams admParams, ADSplashAdListener listener) {
        this.admParams = admParams;
        this.mActivity = act;
        this.listener = listener;
        this.fetchDelay = 0;
    }

    public ADSplashAd(Activity act, String slot, FrameLayout mSplashContainer, ADSplashAdListener listener) {
        this.admParams = new ADMParams.Builder().slotId(slot).layout(mSplashContainer).build();
        this.mActivity = act;
        this.listener = listener;
        this.fetchDelay = 0;
    }

    public ADSplashAd(Activity act, String slot, FrameLayout mSplashContainer, ADSplashAdListener listener, long fetchDelay) {
        this.admParams = new ADMParams.Builder().slotId(slot).layout(mSplashContainer).build();
        this.mActivity = act;
        this.listener = listener;
        this.fetchDelay = fetchDelay;
    }

    public void loadAD() {
        // Example: level 1 and an item with SL 3 set level to 4, so a failure asks CatAd for level
        // 4. A null item sets level to 2 and starts the Ubix source.
        SplashItem splashItem = CatAd.getSplashItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        DeveloperLog.LogE(tag, "level=" + level + "&splashItem = " + splashItem);
        if (splashItem != null) {
            DeveloperLog.LogE(tag, "splashItem.getSC=" + splashItem.getSC());
            level = splashItem.getSL();
        }
        level = level + 1;
        sec = System.currentTimeMillis();
        if (splashItem == null || splashItem.getSC().equals("ub")) {
            loadUbixSplashAd();
        }
        if (splashItem != null && splashItem.getSC().equals("ow")) {
            loadOWSplashAd(splashItem.getPP());
        }
        if (splashItem != null && splashItem.getSC().equals("rs")) {
            loadRSSplashAd(splashItem.getPP());
        }
    }

    /**
     * The Ubix source reads the container from admParams itself. The ow and rs sources instead get
     * the PP string, the container and fetchDelay as separate arguments.
     */
    private void loadUbixSplashAd() {
        ubixSplashAd = new UbixSplashAdImpl(mActivity, admParams, this);
        ubixSplashAd.loadAd();
    }

    private void loadOWSplashAd(String pid) {
        owSplashAd = new OWSplashAdImpl(mActivity, pid, admParams.getLayout(), this, fetchDelay);
        owSplashAd.loadAd();
    }

    private void loadRSSplashAd(String pid) {
        rsSplashAd = new RSSplashAdImpl(mActivity, pid, admParams.getLayout(), this, fetchDelay);
        rsSplashAd.loadAd();
    }

    public ViewGroup getmViewGroup() {
        return admParams.getLayout();
    }


    /**
     * Retries create new impls without calling destory on earlier ones, so each non-null field is
     * released here.
     */
    public void destory() {
        if (ubixSplashAd != null) {
            ubixSplashAd.destory();
        }
        if (owSplashAd != null) {
            owSplashAd.destory();
        }
        if (rsSplashAd != null) {
            rsSplashAd.destory();
        }
    }

    @Override
    public void onADLoadSuccess() {
        DeveloperLog.LogE(tag, "onADLoadSuccess");
        if (listener != null) {
            listener.onADLoadSuccess();
        }
    }


    @Override
    public void onADLoadedFail(int i, String s) {
        DeveloperLog.LogE(tag, "onADLoadedFail&level=" + level + "&code=" + i + "&msg=" + s + "&sec=" + (System.currentTimeMillis() - sec));
        // 当前广告源失败后，按下一优先级的广告源重试，没有可用广告源时才回调失败
        SplashItem splashItem = CatAd.getSplashItem(CatAd.getInstance(mActivity), admParams.getSlotId(), level);
        // The lookup above used the current level, which already points past the failed item. The
        // elapsed time logged above covers every attempt since loadAD.
        if (splashItem == null) {
            if (listener != null) {
                listener.onADLoadedFail(i, s);
            }
            return;
        }
        DeveloperLog.LogE(tag, "splashItem.getSC=" + splashItem.getSC());
        level = splashItem.getSL();
        level = level + 1;
        if (splashItem.getSC().equals("ub")) {
            loadUbixSplashAd();
        }
        if (splashItem.getSC().equals("ow")) {
            loadOWSplashAd(splashItem.getPP());
        }
        if (splashItem.getSC().equals("rs")) {
            loadRSSplashAd(splashItem.getPP());
        }
    }

    @Override
    public void onADShow() {
        DeveloperLog.LogE(tag, "onADShow&sec=" + (System.currentTimeMillis() - sec));
        if (listener != null) {
            listener.onADShow();
        }
    }

    @Override
    public void onADClose() {
        DeveloperLog.LogE(tag, "onADClose");
        if (listener != null) {
            listener.onADClose();
        }
    }

    @Override
    public void onADClick() {
        DeveloperLog.LogE(tag, "onADClick");
        if (listener != null) {
            listener.onADClick();
        }
    }

    public interface ADSplashAdListener {

        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();
    }
}
