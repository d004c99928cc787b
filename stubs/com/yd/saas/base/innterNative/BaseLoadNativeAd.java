// Stand-in for the yd mediation SDK (not served): a native ad that is also the network's load
// listener: handleAd() reports the loaded ad, onLoadFailed() the failure, to the handler. It also
// gives the SDK's interaction prompts; the stand-in draws one shake prompt for every placement.
package com.yd.saas.base.innterNative;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

import com.yd.saas.adhub.R;
import com.yd.saas.api.mixNative.NativeLoadListener;
import com.yd.saas.base.widget.ShakeView;
import com.yd.saas.config.exception.YdError;
import com.yd.saas.config.utils.DeviceUtil;

public abstract class BaseLoadNativeAd<T> extends BaseNativeAd<T> {
    private final NativeLoadListener loadListener;

    public BaseLoadNativeAd(Context context, NativeLoadListener loadListener) {
        super(context, null);
        this.loadListener = loadListener;
    }

    protected void handleAd(T data) {
        setNativeAd(data);
        init(data);
        loadListener.onNativeLoaded(this);
    }

    protected void onLoadFailed(YdError error) {
        loadListener.onAdFailed(error);
    }

    protected View getSpreadShakesView() {
        return shakePrompt();
    }

    protected View getInterstitalShakesView() {
        return shakePrompt();
    }

    protected View getTemplateShakesView() {
        return shakePrompt();
    }

    protected View getAreaShakesView() {
        return shakePrompt();
    }

    protected View getShakeTipsView() {
        return shakePrompt();
    }

    protected View getTipsView(int scaleType) {
        return shakePrompt();
    }

    private View shakePrompt() {
        FrameLayout frame = new FrameLayout(getContext());
        ShakeView shake = new ShakeView(getContext());
        shake.setId(R.id.yd_shake_view);
        int size = DeviceUtil.dip2px(60);
        frame.addView(shake, new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        return frame;
    }
}
