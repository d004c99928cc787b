/*
 * Connects the SDK's interstitial ad to the app's interstitial adapter, registered as advertiser
 * 15 through the Advertiser and SPI annotations. handle sets up the SDK with the ad source's app
 * id, then creates and loads an ad for the source's tag id. Each listener callback is forwarded to
 * the base class's load, show, click, close or error event. showInterstitial shows the ad only
 * once it is loaded, and destroy releases it unless the adapter is cached.
 */
package com.yd.saas.adhub;

import android.app.Activity;

import androidx.annotation.Nullable;

import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.yd.saas.adhub.config.AdhubAdManagerHolder;
import com.yd.saas.base.adapter.AdViewInterstitialAdapter;
import com.yd.saas.base.annotation.Advertiser;
import com.yd.saas.base.base.AdapterAPI;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.LogcatUtil;
import com.yd.spi.SPI;

@Advertiser(value = 15, keyClass = InterstitialAd.class)
@SPI(AdapterAPI.class)
public class AdhubInterstitialAdapter extends AdViewInterstitialAdapter implements AdMaterial {

    private static final String TAG = "YdSDK-ADHUB-Interstitial";

    /**
     * Assigned in handle and read by the listener, showInterstitial, destroy and
     * getAdMaterialData; null before handle and after a non-cached destroy.
     */
    private InterstitialAd mInterstitialAd;

    @Override
    public void handle(final Activity activity) {

        AdhubAdManagerHolder.init(getContext(), getAdSource().app_id);
        mInterstitialAd = new InterstitialAd(activity, getAdSource().tagid, new InterstitialAdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                LogcatUtil.d(TAG, "onAdFailed errorCode:" + errorCode);
                disposeError(new YdError(errorCode, "InterstitialAd onAdFailed"));
            }

            @Override
            public void onAdLoaded() {
                // For client-side bidding sources, the price is read from the loaded ad before the
                // load event is raised, so the event is reported with the ECPM already set.
                if (getAdSource().isC2SBidAd) {
                    setECPM(mInterstitialAd.getECPM());
                }
                onLoadedEvent();
            }


            @Override
            public void onAdShown() {
                LogcatUtil.d(TAG, "onAdShow");
                onShowEvent();
            }

            @Override
            public void onAdClick() {
                LogcatUtil.d(TAG, "onAdClicked");
                onClickedEvent();
                // A click also triggers checkReRequest with the activity handle was given.
                checkReRequest(activity);
            }


            @Override
            public void onAdClosed() {
                LogcatUtil.d(TAG, "onPageDismiss");
                onClosedEvent();
            }
        }, 5 * 1000);
        mInterstitialAd.setAdVersion(1);
        mInterstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        super.destroy();
        // When isCache reports true, the ad object is kept so it can still be shown after the
        // adapter is destroyed.
        if (!isCache()) {
            if (mInterstitialAd != null) {
                mInterstitialAd.destroy();
                mInterstitialAd = null;
            }
        }
    }

    @Override
    public void showInterstitial(Activity activity) {
        LogcatUtil.d(TAG, "showInterstitialAd activity");
        // Called before loading finishes or after destroy, this does nothing and raises no error
        // event.
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.showAd(activity);
            LogcatUtil.d(TAG, "showAd");
        }
    }

    @Nullable
    @Override
    public AdMaterialData getAdMaterialData() {
        // Passes the ad and a fixed string sequence to the holder's parser; the sequence differs
        // for each ad format.
        return AdhubAdManagerHolder.parseAdMaterialData(mInterstitialAd, "a", "i", "s", "a", "c");
    }

}
