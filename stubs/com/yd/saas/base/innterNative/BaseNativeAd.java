// Stand-in for the yd mediation SDK (not served): base of a loaded native ad of one network. The app
// gets its material, then prepare() draws it into the app's view; its events go to the listener the
// app sets.
package com.yd.saas.base.innterNative;

import android.content.Context;
import android.view.View;

import com.yd.saas.api.mixNative.NativeMaterial;
import com.yd.saas.api.mixNative.NativePrepareInfo;
import com.yd.saas.base.adapter.AdViewListener;
import com.yd.saas.config.exception.YdError;

public abstract class BaseNativeAd<T> {
    private final Context context;
    private T nativeAd;
    private final NativeAdView nativeAdView;
    private View selfRenderView;
    private AdViewListener listener;

    public BaseNativeAd(Context context, T nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
        this.nativeAdView = new NativeAdView(context);
    }

    public abstract NativeMaterial createNativeMaterial(T data);

    public abstract void init(T data);

    public abstract void render(T data, NativePrepareInfo info);

    public abstract boolean isNativeExpress();

    public Context getContext() {
        return context;
    }

    public T getNativeAd() {
        return nativeAd;
    }

    protected void setNativeAd(T nativeAd) {
        this.nativeAd = nativeAd;
    }

    public NativeMaterial getMaterial() {
        return createNativeMaterial(nativeAd);
    }

    public void setAdViewListener(AdViewListener listener) {
        this.listener = listener;
    }

    /** Draws the ad with the app's own view (self-rendered) and the views that click or close it. */
    public void prepare(View selfRenderView, NativePrepareInfo info) {
        this.selfRenderView = selfRenderView;
        render(nativeAd, info);
    }

    public NativeAdView getNativeAdView() {
        return nativeAdView;
    }

    public View getSelfRenderView() {
        return selfRenderView;
    }

    public void destroy() {
    }

    protected void onAdImpressedEvent() {
        if (listener != null) listener.onAdShow();
    }

    protected void onAdClickedEvent() {
        if (listener != null) listener.onAdClick();
    }

    protected void onAdCloseEvent() {
        if (listener != null) listener.onAdClose();
    }

    protected void onAdFailedEvent(YdError error) {
        if (listener != null) listener.onAdFailed(error);
    }
}
