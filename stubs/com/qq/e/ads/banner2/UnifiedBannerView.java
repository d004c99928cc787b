// Stand-in for the GDT (Tencent) ad SDK (not served): banner view. Nothing serves its ads here, so a
// load reports no ad and the view stays empty.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.widget.FrameLayout;

import com.qq.e.comm.util.AdError;

public class UnifiedBannerView extends FrameLayout {
    public static final int NO_AD = -1;
    private final String posId;
    private final UnifiedBannerADListener listener;

    public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
        super(activity);
        this.posId = posId;
        this.listener = listener;
    }

    public void loadAD() {
        listener.onNoAD(new AdError(NO_AD, "no ad for " + posId));
    }

    public void destroy() {
        removeAllViews();
    }
}
