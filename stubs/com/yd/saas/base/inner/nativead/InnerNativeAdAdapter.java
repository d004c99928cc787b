// Stand-in for the yd mediation SDK (not served): an adapter that serves a self-rendered native ad
// through the network's MixNativeHandler.
package com.yd.saas.base.inner.nativead;

import android.app.Activity;

import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.base.adapter.AdViewAdapter;
import com.yd.saas.base.adapter.MixNativeHandler;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.config.exception.YdError;

public abstract class InnerNativeAdAdapter extends AdViewAdapter {
    private MixNativeHandler handler;

    public abstract MixNativeHandler loadNativeHandler();

    protected NativeStyle getStyle() {
        return NativeStyle.NATIVE;
    }

    @Override
    public void handle(Activity activity) {
        handler = loadNativeHandler();
        handler.load(activity, getAdSource(), new MixNativeHandler.AdParams(getWidthDP(), getHeightDP()), getStyle(),
                new NativeLoadListener() {
                    @Override
                    public void onNativeLoaded(BaseNativeAd<?> ad) {
                        onLoadedEvent();
                    }

                    @Override
                    public void onAdFailed(YdError error) {
                        disposeError(error);
                    }
                });
    }

    @Override
    public void destroy() {
        super.destroy();
        if (handler != null) {
            handler.destroy();
        }
    }
}
