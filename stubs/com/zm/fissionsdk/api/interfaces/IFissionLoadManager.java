// Stand-in for the Fission ad SDK (not served): ad loads and their listeners.
package com.zm.fissionsdk.api.interfaces;

import com.zm.fissionsdk.api.FissionSlot;

import java.util.List;

public interface IFissionLoadManager {
    interface SplashLoadListener {
        void onError(int code, String msg);

        void onLoad(List<IFissionSplash> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String msg);
    }

    interface InterstitialLoadListener {
        void onError(int code, String msg);

        void onLoad(List<IFissionInterstitial> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String msg);
    }

    interface RewardVideoLoadListener {
        void onError(int code, String msg);

        void onLoad(List<IFissionRewardVideo> ads);

        void onMaterialCached();

        void onMaterialCacheFailed(int code, String msg);
    }

    interface NativeLoadListener {
        void onError(int code, String msg);

        void onLoad(List<IFissionNative> ads);
    }

    void loadSplash(FissionSlot slot, SplashLoadListener listener);

    void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener);

    void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener);

    void loadNative(FissionSlot slot, NativeLoadListener listener);
}
