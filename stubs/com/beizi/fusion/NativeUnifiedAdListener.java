// Stand-in for the Beizi (Adhub) ad SDK (not served): self-rendered native ad listener.
package com.beizi.fusion;

public interface NativeUnifiedAdListener {
    void onAdLoaded(NativeUnifiedAdResponse response);

    void onAdShown();

    void onAdFailed(int code);

    void onAdClick();
}
