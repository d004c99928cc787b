/*
 * Connects the SDK's splash ad to the app's spread adapter, registered as advertiser 15. handle
 * sets up the SDK, creates a SplashAd and loads it at the adapter's width and height in dp. On
 * load it sets the ECPM for bidding sources and gives the base class a callback that shows the ad
 * in the container passed to it. Failures become YdError events, and destroy cancels the ad unless
 * the adapter is cached.
 */
package com.yd.saas.adhub;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewSpreadAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(value = 15, keyClass = SplashAd.class)
@SPI(AdapterAPI.class)
public class AdhubSpreadAdapter extends AdViewSpreadAdapter implements AdMaterial {

    private static final String TAG = "YdSDK-ADHUB-Spread";

    private SplashAd mSplashAd;

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d(TAG, "handle");
        AdhubAdManagerHolder.init(getContext(), getAdSource().app_id);
        mSplashAd = new SplashAd(activity, null, getAdSource().tagid, new AdListener() {
            @Override
            public void onAdClosed() {
                LogcatUtil.d(TAG, "onAdClosed");
                onClosedEvent();
            }

            @Override
            public void onAdFailedToLoad(int i) {
                LogcatUtil.d(TAG, "onAdFailedToLoad code:" + i);
                // The fixed code 20412 marks a splash load failure, and the SDK's own code travels
                // as the second argument and in the message.
                disposeError(new YdError(20412, i, "loadSplashError:" + i));
            }

            @Override
            public void onAdLoaded() {
                LogcatUtil.d(TAG, "onSplashScreenAdLoad");
                if (getAdSource().isC2SBidAd) {
                    setECPM(mSplashAd.getECPM());
                }
                // The ad is not shown at load time; showing waits until the base class invokes
                // this callback with a container.
                onSpreadLoadedEvent(null, container -> {
                    // Checking mSplashAd guards against destroy having cleared it between the load
                    // and the container callback.
                    if (container != null && mSplashAd != null) {
                        mSplashAd.show(container);
                    } else {
                        // A missing container or ad is reported through onAdFailed with code 20407
                        // instead of showing anything.
                        onAdFailed(new YdError(20407, "Ad container is null"));
                    }
                });
            }

            @Override
            public void onAdShown() {
                LogcatUtil.d(TAG, "onShowSuccessed");
                onShowEvent();
            }

            @Override
            public void onAdClicked() {
                LogcatUtil.d(TAG, "onAdClicked");
                onClickedEvent();
            }

            // Countdown ticks are ignored.
            @Override
            public void onAdTick(long l) {

            }
        }, 5000);
        mSplashAd.loadAd(getWidthDP(), getHeightDP());
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        return AdhubAdManagerHolder.parseAdMaterialData(mSplashAd, "a", "i", "v", "a", "c");
    }

    @Override
    public void destroy() {
        super.destroy();
        // The ad is cancelled and dropped only when the adapter is not cached.
        if (mSplashAd != null && !isCache()) {
            mSplashAd.cancel(getContext());
            mSplashAd = null;
        }
    }

}
