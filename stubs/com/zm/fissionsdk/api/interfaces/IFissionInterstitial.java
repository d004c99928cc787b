// Stand-in for the Fission ad SDK (not served): a loaded interstitial (the stand-in loads none).
package com.zm.fissionsdk.api.interfaces;

import android.app.Activity;
import android.view.View;

public interface IFissionInterstitial {
    interface InterstitialInteractionListener {
        void onShow();

        void onShowFailed(int code, String msg);

        void onClick(View view);

        void onClose();
    }

    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String price, String reason);

    void setInterstitialInteractionListener(InterstitialInteractionListener listener);

    void showInterstitial(Activity activity);

    void destroy();
}
