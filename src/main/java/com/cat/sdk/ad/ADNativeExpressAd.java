/*
 * Wraps a native express ad that has a single source. loadAD creates a UbixNativExpressAdImpl with
 * the slot params and the caller's listener, and that listener also receives the ad view through
 * onGetAdView. resume, pause and destory forward to that impl and do nothing until loadAD has run.
 */
package com.cat.sdk.ad;

import android.app.Activity;
import android.view.View;

import com.cat.sdk.ad.impl.UbixNativExpressAdImpl;

/*
 *SDK调用示例：
 *1.创建对象 ADNativeExpressAd ad = new
 * ADNativeExpressAd(Activity activity,String slot,NativeExpressAdListener listener) slot为配置的广告位ID
 *2.加载 ad.loadAD()
 *3.释放 ad.destory()
 * */

public class ADNativeExpressAd {
    protected Activity activty;
    private String placeId;
    private NativeExpressAdListener listener;
    private ADMParams admParams;
    private UbixNativExpressAdImpl ubixNativExpressAd;

    /**
     * Only the slot ID is set in the params; width, height and layout keep the builder defaults.
     */
    public ADNativeExpressAd(Activity activty, String slotId, NativeExpressAdListener nativeAdListener) {
        this.admParams = new ADMParams.Builder().slotId(slotId).build();
        this.activty = activty;
        this.listener = nativeAdListener;
    }

    public ADNativeExpressAd(Activity activty, ADMParams admParams, NativeExpressAdListener nativeAdListener) {
        this.admParams = admParams;
        this.activty = activty;
        this.listener = nativeAdListener;
    }

    public void loadAD() {
        loadUbixNativAd();
    }


    public void resume() {
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.onResume();
        }
    }

    public void pause() {
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.onPause();
        }
    }

    public void destory() {
        if (ubixNativExpressAd != null) {
            ubixNativExpressAd.destroy();
        }
    }


    private void loadUbixNativAd() {
        // Callbacks go straight to the caller's listener, without the logging or level fallback
        // that the reward, splash and interstitial wrappers add.
        ubixNativExpressAd = new UbixNativExpressAdImpl(activty, admParams, listener);
        ubixNativExpressAd.loadAd();
    }

    public interface NativeExpressAdListener {
        void onADLoadStart();

        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();

        void onGetAdView(View view);
    }
}
