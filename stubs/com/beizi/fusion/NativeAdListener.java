// Stand-in for the Beizi (Adhub) ad SDK (not served): template native ad listener.
package com.beizi.fusion;

import android.view.View;

public interface NativeAdListener {
    void onAdLoaded(View view);

    void onAdShown();

    void onAdFailed(int code);

    void onAdClick();

    void onAdClosed();

    void onAdClosed(View view);
}
