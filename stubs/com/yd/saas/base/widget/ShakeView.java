// Stand-in for the yd mediation SDK (not served): the shake prompt of an ad. It only records whether
// shaking should count as a click; the stand-in never shows an ad to shake.
package com.yd.saas.base.widget;

import android.content.Context;
import android.view.View;

public class ShakeView extends View {
    private boolean callback;

    public ShakeView(Context context) {
        super(context);
    }

    public void setCallback(boolean callback) {
        this.callback = callback;
    }

    public boolean isCallback() {
        return callback;
    }
}
