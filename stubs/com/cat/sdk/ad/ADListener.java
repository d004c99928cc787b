// Stand-in for the cat ad SDK's listener types (not served; the SDK's wrappers ADSplashAd,
// ADRewardVideoAd, ADInteractionAd are in the app's tree): what each ad source reports to its wrapper.
package com.cat.sdk.ad;

public interface ADListener {
    interface ADSplashAdListener {
        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();
    }

    interface ADInteractionAdListener {
        void onADLoadStart();

        void onADLoadSuccess();

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADClose();
    }

    interface ADRewardListener {
        void onADLoadStart();

        void onADLoadSuccess(String adCode);

        void onADShow();

        void onADLoadedFail(int code, String msg);

        void onADClick();

        void onADReward();

        void onADClose();

        void onADVideoPlayComplete();
    }
}
