// Stand-in for the yd mediation SDK (not served): the listener of a native-ad load.
package com.yd.saas.api.mixNative;

import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.config.exception.YdError;

public interface NativeLoadListener {
    void onNativeLoaded(BaseNativeAd<?> ad);

    void onAdFailed(YdError error);
}
