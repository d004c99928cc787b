// Stand-in for the Kuaishou ad SDK (not served): ad loads, each answered with no fill.
package com.kwad.sdk.api;

import java.util.List;

public class KsLoadManager {
    public static final int NO_FILL = -1;

    public interface DrawAdListener {
        void onError(int code, String msg);

        void onDrawAdLoad(List<KsDrawAd> ads);
    }

    public interface SplashScreenAdListener {
        void onError(int code, String msg);

        void onRequestResult(int adCount);

        void onSplashScreenAdLoad(KsSplashScreenAd ad);
    }

    public void loadDrawAd(KsScene scene, DrawAdListener listener) {
        listener.onError(NO_FILL, "no fill for " + scene.getPosId());
    }

    public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) {
        listener.onRequestResult(0);
        listener.onError(NO_FILL, "no fill for " + scene.getPosId());
    }
}
