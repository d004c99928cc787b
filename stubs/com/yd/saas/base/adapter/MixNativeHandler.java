// Stand-in for the yd mediation SDK (not served): base of native-ad handler plug-ins. load() inits the
// network and calls the handler's @MixNativeLoad method for the wanted style; the native ad it wraps,
// or the failure, goes to the app's NativeLoadListener.
package com.yd.saas.base.adapter;

import android.app.Activity;
import android.content.Context;

import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.base.annotation.MixNativeLoad;
import com.yd.saas.base.innterNative.BaseNativeAd;
import com.yd.saas.base.innterNative.NativeStyle;
import com.yd.saas.common.saas.bean.AdSource;
import com.yd.saas.config.exception.YdError;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.function.Function;

public abstract class MixNativeHandler implements MixNativeAPI, NativeLoadListener {
    private Context context;
    private AdSource adSource;
    private AdParams adParams;
    private NativeLoadListener listener;

    /** The express (template) size the app asked for, in dp. */
    public static class AdParams {
        private final float expressWidth;
        private final float expressHeight;

        public AdParams(float expressWidth, float expressHeight) {
            this.expressWidth = expressWidth;
            this.expressHeight = expressHeight;
        }

        public float getExpressWidth() {
            return expressWidth;
        }

        public float getExpressHeight() {
            return expressHeight;
        }
    }

    public void load(Activity activity, AdSource adSource, AdParams adParams, NativeStyle style, NativeLoadListener listener) {
        this.context = activity.getApplicationContext();
        this.adSource = adSource;
        this.adParams = adParams;
        this.listener = listener;
        init();
        for (Method method : getClass().getDeclaredMethods()) {
            MixNativeLoad load = method.getAnnotation(MixNativeLoad.class);
            if (load != null && Arrays.asList(load.style()).contains(style)) {
                try {
                    method.setAccessible(true);
                    method.invoke(this, activity);
                } catch (ReflectiveOperationException e) {
                    onAdFailed(YdError.create(20412, e.toString()));
                }
                return;
            }
        }
        onAdFailed(YdError.create(20412, "style not supported: " + style));
    }

    public Context getContext() {
        return context;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public AdParams getAdParams() {
        return adParams;
    }

    public String getAppId() {
        return adSource.app_id;
    }

    public String getPosId() {
        return adSource.tagid;
    }

    protected <T> void handleAd(T ad, Function<T, ? extends BaseNativeAd<T>> wrap) {
        onNativeLoaded(wrap.apply(ad));
    }

    @Override
    public void onNativeLoaded(BaseNativeAd<?> ad) {
        listener.onNativeLoaded(ad);
    }

    @Override
    public void onAdFailed(YdError error) {
        listener.onAdFailed(error);
    }

    @Override
    public void destroy() {
    }
}
