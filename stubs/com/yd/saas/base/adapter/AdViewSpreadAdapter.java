// Stand-in for the yd mediation SDK (not served): base of splash ("spread") adapters. A loaded splash
// waits until the app gives a container to showSpread().
package com.yd.saas.base.adapter;

import android.view.View;
import android.view.ViewGroup;

public abstract class AdViewSpreadAdapter extends AdViewAdapter {
    private View spreadView;
    private AdViewLoadListener showListener;

    public interface AdViewLoadListener {
        void AdViewLoad(ViewGroup container);
    }

    protected void onSpreadLoadedEvent(View view) {
        onSpreadLoadedEvent(view, null);
    }

    protected void onSpreadLoadedEvent(View view, AdViewLoadListener listener) {
        spreadView = view;
        showListener = listener;
        onLoadedEvent();
    }

    public void showSpread(ViewGroup container) {
        if (spreadView != null) {
            container.addView(spreadView);
        }
        if (showListener != null) {
            showListener.AdViewLoad(container);
        }
    }
}
