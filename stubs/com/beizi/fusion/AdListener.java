// Stand-in for the Beizi (Adhub) ad SDK (not served): splash ad listener.
package com.beizi.fusion;

public interface AdListener {
    void onAdLoaded();

    void onAdShown();

    void onAdFailedToLoad(int code);

    void onAdClicked();

    void onAdTick(long millisUntilFinished);

    void onAdClosed();
}
