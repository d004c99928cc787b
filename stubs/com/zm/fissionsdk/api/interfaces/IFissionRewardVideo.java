// Stand-in for the Fission ad SDK (not served): a loaded reward video (the stand-in loads none).
package com.zm.fissionsdk.api.interfaces;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

public interface IFissionRewardVideo {
    interface RewardVideoInteractionListener {
        void onShow();

        void onShowFailed(int code, String msg);

        void onClick(View view);

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean isValid, int error, Bundle extra);

        void onClose();
    }

    int getECpm();

    void onBidSuccess(String price);

    void onBidFail(String price, String reason);

    void setRewardInteractionListener(RewardVideoInteractionListener listener);

    void showReward(Context context);

    void destroy();
}
