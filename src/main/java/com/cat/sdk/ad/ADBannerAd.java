/*
 * Wraps a banner ad that has a single source. The constructor packs the slot ID and container into
 * ADMParams, loadAD builds a UbixBannerAdImpl that is given the caller's listener directly, and
 * destory releases that impl. Nothing is created until loadAD runs, so calling destory before
 * loading does nothing.
 */
package com.cat.sdk.ad;

import android.app.Activity;
import android.widget.FrameLayout;

import com.cat.sdk.ad.impl.UbixBannerAdImpl;

/*
 *SDK调用示例：
 *1.创建对象 ADBannerAd ad = new ADBannerAd(Activity activity,String slot,FrameLayout container,ADBannerAdListener listener) slot为配置的广告位ID
 *2.加载 ad.loadAD()
 *3.释放 ad.destory()
 * */

public class ADBannerAd {
    private Activity mActivity;
    private ADMParams admParams;

    private ADBannerAdListener listener;

    private UbixBannerAdImpl ubixBannerAd;

    private long fetchDelay;

    /**
     * The container is stored as the params layout. Width and height stay 0 because the builder is
     * not given them.
     */
    public ADBannerAd(Activity context, String slot, FrameLayout container, ADBannerAdListener listener) {
        this.admParams = new ADMParams.Builder().slotId(slot).layout(container).build();
        this.mActivity = context;
        this.listener = listener;
        this.fetchDelay = 0;
    }

    public ADBannerAd(Activity context, ADMParams admParams, ADBannerAdListener listener) {
        this.admParams = admParams;
        this.mActivity = context;
        this.listener = listener;
        this.fetchDelay = 0;
    }


    public void loadAD() {
        loadUbixBannerAd();
    }


    public void destory() {
        if (ubixBannerAd != null) {
            ubixBannerAd.destroy();
        }
    }

    private void loadUbixBannerAd() {
        // Each call replaces the previous impl reference. Callbacks go straight to the caller's
        // listener, with no logging or fallback in between.
        ubixBannerAd = new UbixBannerAdImpl(mActivity, admParams, listener);
        ubixBannerAd.loadAd();
    }

    public interface ADBannerAdListener {
        void onADLoadStart();

        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();
    }
}
