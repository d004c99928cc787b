/*
 * Loads an interstitial ad through the beizi fusion SDK and shows it as soon as it loads. Each
 * fetchAd or loadAd call builds a new InterstitialAd from the static posId and an anonymous
 * listener, so posId must be set first. closeAd destroys the current ad.
 */
package com.zendevo.ticai.ad.junyun;

import android.util.Log;

import com.beizi.fusion.InterstitialAd;
import com.beizi.fusion.InterstitialAdListener;
import com.zendevo.ticai.App;

public class JunyunInterstitialAd {

    private static final String TAG = JunyunInterstitialAd.class.getSimpleName();
    public static String posId;
    private InterstitialAd mInterstitialAd;

    public void fetchAd() {
        loadAd();
    }

    public void loadAd() {
        InterstitialAdListener interstitiallistener = new InterstitialAdListener() {

            @Override
            public void onAdFailed(int errorCode) {
                // A failed load is only logged; the error code is not used.
                Log.i(TAG, TAG + " onAdFailed ");
            }

            @Override
            public void onAdLoaded() {
                Log.i(TAG, TAG + " onAdLoaded");
                // The listener reads the field when the callback fires, so it shows the most
                // recently created ad.
                if (mInterstitialAd != null) {
                    // The ad is shown only once the SDK reports it loaded.
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.showAd(App.instance);
                    }
                }

            }

            @Override
            public void onAdShown() {
                Log.i(TAG, TAG + " onAdShown");
            }

            @Override
            public void onAdClosed() {
                Log.i(TAG, TAG + " onAdClosed");
            }

            @Override
            public void onAdClick() {
                Log.i(TAG, TAG + " onAdClick");

            }
        };
        mInterstitialAd = new InterstitialAd(App.instance, posId, interstitiallistener, 5000L);

        mInterstitialAd.setAdVersion(1);
        mInterstitialAd.loadAd();
    }

    /**
     * Destroys the current ad if one exists; the field keeps its reference afterwards.
     */
    public void closeAd(){
        if(null!=mInterstitialAd){
            mInterstitialAd.destroy();
        }
    }
}
