// Stand-in for the OneWay ad SDK (not served): splash ad. Nothing serves its ads here, so a load
// reports no fill.
package mobi.oneway.export.Ad;

import android.app.Activity;
import android.view.ViewGroup;

import mobi.oneway.export.AdListener.OWSplashAdListener;
import mobi.oneway.export.enums.OnewaySdkError;

public class OWSplashAd {
    private final String placementId;
    private final OWSplashAdListener listener;

    public OWSplashAd(Activity activity, String placementId, OWSplashAdListener listener) {
        this.placementId = placementId;
        this.listener = listener;
    }

    public void loadSplashAd() {
        listener.onAdError(OnewaySdkError.NO_FILL, "no fill for " + placementId);
    }

    public void showSplashAd(ViewGroup container) {
    }

    public void destory() {
    }
}
