// Stand-in for the yd mediation SDK's Kuaishou plug-in helpers (not served): one-time init of the
// Kuaishou SDK, and the creative of a shown splash.
package com.yd.saas.ks.config;

import android.content.Context;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.yd.saas.base.interfaces.AdMaterial;
import com.yd.saas.common.util.feature.Consumer;

public class KSAdManagerHolder {
    private static boolean sInit;

    public static void init(Context context, String appId, Consumer<Boolean> callback) {
        if (!sInit) {
            sInit = KsAdSDK.init(context, appId);
        }
        callback.accept(sInit);
    }

    /** The stand-in's splash carries no creative to report. */
    public static AdMaterial.AdMaterialData parseAdMaterialData(KsSplashScreenAd ad) {
        return AdMaterial.AdMaterialData.create(3, KsAdSDK.getSDKVersion(), "");
    }
}
