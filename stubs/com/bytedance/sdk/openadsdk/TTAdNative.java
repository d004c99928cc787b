// Stand-in for the Toutiao (Pangle) ad SDK (not served): ad loads, each answered with no fill.
package com.bytedance.sdk.openadsdk;

import java.util.List;

public class TTAdNative {
    public static final int NO_FILL = -1;

    public interface NativeExpressAdListener {
        void onError(int code, String message);

        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    /**
     * Fails before returning; the SDK answers after loading.
     */
    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        listener.onError(NO_FILL, "no fill for " + slot.getCodeId());
    }
}
