// Stand-in for the yd mediation SDK (not served): the frame a native ad is drawn in; it reports when it
// becomes visible, for the exposure count.
package com.yd.saas.base.innterNative;

import android.content.Context;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    public interface OnVisibilityChangedListener {
        void onVisibilityChanged(boolean visible);
    }

    private OnVisibilityChangedListener visibilityListener;

    public NativeAdView(Context context) {
        super(context);
    }

    public void setOnVisibilityChanged(OnVisibilityChangedListener listener) {
        this.visibilityListener = listener;
    }

    public void unOnVisibilityChanged() {
        this.visibilityListener = null;
    }

    @Override
    public void onVisibilityAggregated(boolean isVisible) {
        super.onVisibilityAggregated(isVisible);
        if (visibilityListener != null) {
            visibilityListener.onVisibilityChanged(isVisible);
        }
    }
}
