// Stand-in for the Fission ad SDK (not served): a loaded splash ad (the stand-in loads none).
package com.zm.fissionsdk.api.interfaces;

import android.view.View;
import android.view.ViewGroup;

public interface IFissionSplash {
    interface SplashInteractionListener {
        void onPresent();

        void onShow();

        void onShowFailed(int code, String msg);

        void onClick(View view);

        void onSkip();

        void onClose();
    }

    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String price, String reason);

    void setSplashInteractionListener(SplashInteractionListener listener);

    void showSplash(ViewGroup container);

    void destroy();
}
