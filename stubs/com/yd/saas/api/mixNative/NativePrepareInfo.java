// Stand-in for the yd mediation SDK (not served): the app's views that click or close a native ad.
package com.yd.saas.api.mixNative;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class NativePrepareInfo {
    private List<View> clickViewList;
    private View closeView;

    public List<View> getClickViewList() {
        return clickViewList;
    }

    public void setClickViewList(List<View> clickViewList) {
        this.clickViewList = clickViewList;
    }

    /** A copy of the click views that the ad may add its own to. */
    public List<View> getAllClickViews() {
        return clickViewList == null ? null : new ArrayList<>(clickViewList);
    }

    public View getCloseView() {
        return closeView;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }
}
