// Stand-in for the Beizi (Adhub) ad SDK (not served): interstitial listener.
package com.beizi.fusion;

public interface InterstitialAdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailed(int code);

    void onAdClick();

    void onAdClosed();
}
