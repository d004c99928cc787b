// Stand-in for the zaltelio (UMN) ad SDK (not served): the app's frame a paster ad is drawn in.
package com.zaltelio.adtype.paster.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.zaltelio.adtype.paster.common.PasterAdInfo;

public class UMNPasterAdView extends FrameLayout {
    public UMNPasterAdView(Context context) {
        super(context);
    }

    public void renderView(View adView, PasterAdInfo info) {
        removeAllViews();
        if (adView.getParent() instanceof ViewGroup) {
            ((ViewGroup) adView.getParent()).removeView(adView);
        }
        addView(adView);
    }
}
