// Stand-in for the Fission ad SDK (not served): init and the load manager. Init succeeds; nothing
// serves its ads here, so every load reports no fill.
package com.zm.fissionsdk.api;

import android.content.Context;

import com.zm.fissionsdk.api.interfaces.IFissionLoadManager;

public class FissionSdk {
    public static final int NO_FILL = -1;

    public interface InitCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    private static final IFissionLoadManager LOAD_MANAGER = new IFissionLoadManager() {
        @Override
        public void loadSplash(FissionSlot slot, SplashLoadListener listener) {
            listener.onError(NO_FILL, "no fill for " + slot.getSlotId());
        }

        @Override
        public void loadInterstitial(FissionSlot slot, InterstitialLoadListener listener) {
            listener.onError(NO_FILL, "no fill for " + slot.getSlotId());
        }

        @Override
        public void loadRewardVideo(FissionSlot slot, RewardVideoLoadListener listener) {
            listener.onError(NO_FILL, "no fill for " + slot.getSlotId());
        }

        @Override
        public void loadNative(FissionSlot slot, NativeLoadListener listener) {
            listener.onError(NO_FILL, "no fill for " + slot.getSlotId());
        }
    };

    public static void init(Context context, FissionConfig config, InitCallback callback) {
        callback.onSuccess();
    }

    public static IFissionLoadManager getLoadManager() {
        return LOAD_MANAGER;
    }
}
