// Stand-in for the yd mediation SDK (not served): the shake prompt of an ad. The stand-in never shows
// an ad to shake, so whether shaking should count as a click is accepted and dropped.
package com.yd.saas.base.widget;

import android.content.Context;
import android.view.View;

public class ShakeView extends View {
    public ShakeView(Context context) {
        super(context);
    }

    public void setCallback(boolean callback) {
    }
}
