// Stand-in for the JG (Jiguang) ssp ad SDK (not served): splash ad; a load reports no fill. Display
// settings are accepted and dropped.
package cn.jiguang.jgssp.ad;

import android.app.Activity;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;

public class ADJgSplashAd {
    public static final int NO_FILL = -1;
    private ADJgSplashAdListener listener;

    public ADJgSplashAd(Activity activity, ViewGroup container) {
    }

    public void setImmersive(boolean immersive) {
    }

    public void setLocalExtraParams(ADJgExtraParams extraParams) {
    }

    public void setListener(ADJgSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        if (listener != null) {
            listener.onAdFailed(new ADJgError(NO_FILL, "no fill for " + posId));
        }
    }

    public void release() {
        listener = null;
    }
}
